// Stand-in for the web-view client proxy reached through its API and proxy registrar.
package webviewbridge

import channels.MessageTransport
import io.intercom.android.sdk.survey.ui.components.e_2
import messaging.PigeonCodec
import webview.WebViewCallback

class ProxyRegistrar(messenger: MessageTransport, codec: PigeonCodec) : webview.Registrar(messenger, codec) {
    fun codec(): PigeonCodec = codec
}

class ClientApi(@JvmField val registrar: ProxyRegistrar) : webview.WebViewClient(registrar)

class WebViewClientProxy(@JvmField val api: ClientApi) : webview.WebViewClientHolder(api)

class ReplyHandler(reply: e_2, kind: Int) : WebViewCallback(reply, kind)
