// Stand-in for the engine's binary messenger: delivers each message to the handler registered for its channel name.
package engine

import binary.BinaryReply
import messaging.ByteMessageHandler
import java.nio.ByteBuffer

open class EngineMessenger {
    private val handlers = HashMap<String, ByteMessageHandler>()

    fun setMessageHandler(channel: String, handler: ByteMessageHandler?) {
        if (handler == null) handlers.remove(channel) else handlers[channel] = handler
    }

    fun send(channel: String, message: ByteBuffer, reply: BinaryReply) {
        handlers[channel]?.onMessage(message, reply) ?: reply.reply(null)
    }
}
