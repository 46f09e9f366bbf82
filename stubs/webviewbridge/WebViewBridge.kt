// Stand-in for the web-view client proxy reached through its API and proxy registrar.
package webviewbridge

import channels.MessageTransport
import io.intercom.android.sdk.survey.ui.components.e_2
import messaging.PigeonCodec
import webview.WebViewCallback

class ProxyRegistrar(@JvmField val messenger: MessageTransport, private val codec: PigeonCodec) {
    fun codec(): PigeonCodec = codec
}

class ClientApi(@JvmField val registrar: ProxyRegistrar)

class WebViewClientProxy(@JvmField val api: ClientApi)

class ReplyHandler(reply: e_2, kind: Int) : WebViewCallback(reply, kind)
