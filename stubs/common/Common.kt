// Stand-in for the generated channel used by web-view proxies, the HTTP callback bridge and a stream helper.
package common

import channels.MessageChannel
import channels.MessageTransport
import http.CallHandle
import messaging.PigeonCodec
import java.io.Closeable

class PigeonChannel(messenger: MessageTransport, name: String, codec: PigeonCodec, taskQueue: Any?, kind: Int) :
    MessageChannel(messenger, name, codec, taskQueue, kind)

class CallbackBridge(@JvmField val call: CallHandle<*>)

object StreamUtils {
    @JvmStatic
    fun close(stream: Closeable?, message: String) = crash.CommonUtils.closeOrLog(stream, message)
}
