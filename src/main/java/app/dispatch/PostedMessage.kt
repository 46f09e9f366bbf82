package app.dispatch

import app.dispatch2.ReleaseToken
import app.platform.AppBridge
import audio.ReleaseCallback
import events.EventListener
import media.MediaEvent

// A posted runnable: kind 8 gives a release listener its track's token, 17 an AppBridge listener its media event.
class PostedMessage(private val kind: Int, private val first: Any?, private val second: Any?) : Runnable {
    override fun run() {
        // Every kind other than 8 takes the AppBridge media-event path.
        if (kind == 8) (first as ReleaseCallback).onReleased(second as ReleaseToken?)
        else ((first as AppBridge).second as EventListener).onEvent(second as MediaEvent)
    }
}
