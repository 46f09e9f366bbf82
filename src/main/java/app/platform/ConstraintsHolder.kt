package app.platform

import kotlinx.coroutines.channels.Channel

// Queues constraint updates until they are consumed; closing the channel ends the stream.
class ConstraintsHolder {
    /**
     * Unbounded, so a send never suspends and nothing is dropped until the channel is closed.
     */
    @JvmField
    val updates = Channel<Any?>(Channel.UNLIMITED)
}
