package app.dispatch2

import android.media.AudioTrack
import android.os.Handler
import audio.ReleaseCallback
import java.util.concurrent.ExecutorService
import java.util.concurrent.Executors

/**
 * The executor shared by pending audio track releases, with the count of releases still to run
 * and the lock guarding both. Each [release] adds one to [refCount]; the release task
 * (DispatchTask kind 0) takes it off again and shuts the executor down at zero.
 */
object ExecutorHolder {
    @JvmField val lock = Any()
    @JvmField var executor: ExecutorService? = null
    @JvmField var refCount = 0

    @JvmStatic
    fun release(audioTrack: AudioTrack, listener: ReleaseCallback?, handler: Handler, token: ReleaseToken?) {
        synchronized(lock) {
            // A shut-down executor was cleared, so the first release after it creates a new one.
            val pool = executor ?: Executors.newSingleThreadExecutor().also { executor = it }
            refCount++
            pool.execute(DispatchTask(audioTrack, listener, handler, token, 0))
        }
    }
}
