// Stand-in for the engine messenger that generated channels send argument lists through.
package messaging

fun interface Messenger {
    fun send(channel: String, message: Any?, reply: (Any?) -> Unit)
}
