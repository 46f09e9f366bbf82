// Stand-in for the media player's event listener.
package events

import media.MediaEvent

fun interface EventListener {
    fun onEvent(event: MediaEvent)
}
