// Stand-in for a message channel's reply: encodes the answer with the channel's codec and sends it back.
package channels

import app.bridge.PigeonChannelCall
import app.platform.AppBridge
import binary.BinaryReply

class ReplyForwarder(@JvmField val kind: Int, @JvmField val owner: Any?, @JvmField val target: Any?, @JvmField val flag: Boolean) {
    fun reply(value: Any?) = (target as BinaryReply).reply(((owner as AppBridge).second as PigeonChannelCall).codec.encode(value))
}
