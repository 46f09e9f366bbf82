package app.dispatch

import app.dispatch2.ReleaseToken
import app.platform.AppBridge
import audio.ReleaseCallback
import events.EventListener
import media.MediaEvent

/**
 * A runnable posted to a handler; [kind] selects the delivery and [first] / [second] carry the
 * receiver and the value handed to it.
 */
class PostedMessage(
    @JvmField val kind: Int,
    @JvmField val first: Any?,
    @JvmField val second: Any?
) : Runnable {
    override fun run() {
        when (kind) {
            // An audio track finished releasing: the release listener gets the track's token.
            8 -> (first as ReleaseCallback).onReleased(second as ReleaseToken?)
            // A media event posted by an AppBridge (kind 9) reaches that bridge's listener.
            17 -> ((first as AppBridge).second as EventListener).onEvent(second as MediaEvent)
            else -> throw IllegalStateException("Unknown posted message kind $kind")
        }
    }
}
