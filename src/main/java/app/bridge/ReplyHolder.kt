package app.bridge

/** Receiving end of a pending plugin reply: reply hands the value to the callback; pending maps the task sources in flight. */
class ReplyHolder(private val callback: (Any?) -> Unit) {
    /**
     * Keyed by task source while its result is awaited.
     */
    @JvmField
    val pending: MutableMap<Any?, Any?> = HashMap()

    fun reply(value: Any?) = callback(value)
}
