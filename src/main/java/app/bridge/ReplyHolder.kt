package app.bridge

/**
 * Receiving end of a pending plugin reply. reply hands the value to the callback and keeps it;
 * pending maps the task sources still in flight.
 */
class ReplyHolder(private val callback: ((Any?) -> Unit)? = null) {
    @JvmField
    val pending: MutableMap<Any?, Any?> = HashMap()

    @JvmField
    val replies = ArrayList<Any?>()

    fun reply(value: Any?) {
        replies.add(value)
        callback?.invoke(value)
    }
}
