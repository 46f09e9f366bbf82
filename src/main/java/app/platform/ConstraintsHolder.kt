package app.platform

import kotlinx.coroutines.channels.Channel

/**
 * Queues constraint updates until they are consumed. offer never suspends; close ends the stream
 * after the updates already queued.
 */
class ConstraintsHolder {
    @JvmField
    val updates = Channel<Any?>(Channel.UNLIMITED)

    fun offer(update: Any?) {
        updates.trySend(update)
    }

    fun close() {
        updates.close()
    }
}
