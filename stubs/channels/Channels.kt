// Stand-ins for the outside code in package channels.
package channels

import app.bridge.PigeonChannelCall
import app.platform.AppBridge
import binary.BinaryReply
import messaging.Messenger
import messaging.PigeonCodec

// Stand-in for the generated basic message channel and the engine's message transport.
fun interface MessageTransport : Messenger

open class MessageChannel(@JvmField val messenger: Messenger, @JvmField val name: String, @JvmField val codec: PigeonCodec, @JvmField val taskQueue: Any?, @JvmField val kind: Int) {
    fun send(message: Any?, reply: (Any?) -> Unit) = messenger.send(name, message, reply)
}

// Stand-in for a message channel's reply: encodes the answer with the channel's codec and sends it back.
class ReplyForwarder(@JvmField val kind: Int, @JvmField val owner: Any?, @JvmField val target: Any?, @JvmField val flag: Boolean) {
    fun reply(value: Any?) = (target as BinaryReply).reply(((owner as AppBridge).second as PigeonChannelCall).codec.encode(value))
}
