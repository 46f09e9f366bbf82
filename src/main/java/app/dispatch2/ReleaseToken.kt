package app.dispatch2

/**
 * Describes the audio track being released; handed back to the release listener once the
 * track is gone.
 */
data class ReleaseToken(
    @JvmField val encoding: Int,
    @JvmField val sampleRate: Int,
    @JvmField val channelMask: Int,
    @JvmField val bufferSize: Int
)
