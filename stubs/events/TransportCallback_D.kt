// Stand-in for the transport runtime's schedule callback.
package events

fun interface TransportCallback {
    fun onComplete(error: Exception?)
}
