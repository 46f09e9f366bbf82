// Stand-in for the audio sink's listener told when an audio track has been released.
package audio

import app.dispatch2.ReleaseToken

fun interface ReleaseCallback {
    fun onReleased(token: ReleaseToken?)
}
