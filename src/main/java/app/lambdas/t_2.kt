package app.lambdas

/** Event relay: listeners registered on a channel name receive every event sent on it. */
object t_2 {
    private val listeners = HashMap<String, MutableList<(v_2) -> Unit>>()

    @JvmStatic
    fun register(channel: String, listener: (v_2) -> Unit) {
        synchronized(listeners) { listeners.getOrPut(channel) { ArrayList() }.add(listener) }
    }

    @JvmStatic
    fun d(channel: String, event: v_2) {
        val targets = synchronized(listeners) { listeners[channel]?.toList() } ?: return
        targets.forEach { it(event) }
    }
}
