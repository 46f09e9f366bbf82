// Stand-ins for the outside code in package events.
package events

import media.MediaEvent

// Stand-in for the media player's event listener.
fun interface EventListener {
    fun onEvent(event: MediaEvent)
}

// Stand-in for a shrunk flushable event sink (events).
interface EventSink {
    fun flush()
}

// Stand-in for the transport runtime's schedule callback.
fun interface TransportCallback {
    fun onComplete(error: Exception?)
}
