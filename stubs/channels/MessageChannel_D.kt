// Stand-in for the generated basic message channel and the engine's message transport.
package channels

import messaging.Messenger
import messaging.PigeonCodec

fun interface MessageTransport : Messenger

open class MessageChannel(@JvmField val messenger: Messenger, @JvmField val name: String, @JvmField val codec: PigeonCodec, @JvmField val taskQueue: Any?, @JvmField val kind: Int) {
    fun send(message: Any?, reply: (Any?) -> Unit) = messenger.send(name, message, reply)
}
