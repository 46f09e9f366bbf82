// Stand-in for the web-view plug-in's client proxy, its registrar and the generated reply decoders.
package webview

import io.intercom.android.sdk.survey.ui.components.e_2
import messaging.Messenger
import messaging.PigeonCodec

open class Registrar(@JvmField val messenger: Messenger, @JvmField val codec: PigeonCodec)

open class WebViewClient(@JvmField val api: Registrar)

open class WebViewClientHolder(@JvmField val delegate: WebViewClient)

open class WebViewCallback(private val callback: (Result<Unit>) -> Unit, kind: Int) : (Any?) -> Unit {
    override fun invoke(reply: Any?) {
        callback(
            when {
                reply !is List<*> -> Result.failure(IllegalStateException("Unable to establish connection on channel."))
                // Error replies become a plain RuntimeException here, while generated Pigeon code
                // gives a FlutterError carrying code, message and details.
                reply.size > 1 -> Result.failure(RuntimeException("${reply[0]}: ${reply[1]}"))
                else -> Result.success(Unit)
            }
        )
    }
}

class WebViewErrorCallback(kind: Int, callback: e_2) : WebViewCallback(callback, kind)
