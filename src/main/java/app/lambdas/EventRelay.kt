package app.lambdas

/** Event relay: listeners registered on a channel name receive every event sent on it. */
object EventRelay {
    private val listeners = HashMap<String, MutableList<(ChannelEvent) -> Unit>>()

    @JvmStatic
    fun register(channel: String, listener: (ChannelEvent) -> Unit) {
        synchronized(listeners) { listeners.getOrPut(channel) { ArrayList() }.add(listener) }
    }

    @JvmStatic
    fun send(channel: String, event: ChannelEvent) {
        // Listeners are copied under the lock and called outside it, so a listener can register
        // more without altering the list being iterated.
        val targets = synchronized(listeners) { listeners[channel]?.toList() } ?: return
        targets.forEach { it(event) }
    }
}
