// Stand-in for the engine's binary reply callback.
package binary

import java.nio.ByteBuffer

fun interface BinaryReply {
    fun reply(buffer: ByteBuffer?)
}
