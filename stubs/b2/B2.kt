// Stand-in for a streaming session (b2): its event queue, lazily opened resource and failure event.
package b2

import kotlinx.coroutines.channels.Channel

class EventQueue {
    val channel = Channel<Any?>(Channel.UNLIMITED)

    fun e(event: Any?) {
        channel.trySend(event)
    }
}

class O_2(open: () -> d2.i_2) {
    @JvmField val h = EventQueue()
    @JvmField val j = G8.SynchronizedLazy(open)
}

class P_2(@JvmField val a: Throwable)
