// Stand-ins for the outside code in package channels.
package channels

import app.bridge.PigeonChannelCall
import app.platform.AppBridge
import binary.BinaryReply
import messaging.Messenger
import messaging.PigeonCodec

// Stand-in for the generated basic message channel and the engine's message transport.
fun interface MessageTransport : Messenger

open class MessageChannel(private val messenger: Messenger, private val name: String, codec: PigeonCodec, taskQueue: Any?, kind: Int) {
    fun send(message: Any?, reply: (Any?) -> Unit) = messenger.send(name, message, reply)
}

// Stand-in for a message channel's reply: encodes the answer with the channel's codec and sends it back.
class ReplyForwarder(kind: Int, private val owner: Any?, private val target: Any?, flag: Boolean) {
    fun reply(value: Any?) = (target as BinaryReply).reply(((owner as AppBridge).second as PigeonChannelCall).codec.encode(value))
}
