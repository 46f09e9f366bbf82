// Stand-ins for the outside code in package io.sentry.android.replay.
package io.sentry.android.replay

import android.graphics.Bitmap
import android.graphics.Matrix
import android.os.Handler
import io.sentry.SentryOptions
import java.util.concurrent.atomic.AtomicBoolean

// Stand-in for session replay's integration and view tracker.
class ReplayIntegration {
    @JvmField var z: Any? = null
}

class t_2 {
    @JvmField val n = io.sentry.util.AutoClosableReentrantLock()
    @JvmField val p = ArrayList<Any?>()
}

// Stand-in for the session-replay screenshot recorder, its config, main-thread handler and callback.
class v_2(
    @JvmField val n: SentryOptions,
    @JvmField val u: Bitmap,
    @JvmField val o: MainLooperHandler,
    @JvmField val q: ScreenshotRecorderCallback,
    @JvmField val w: Lazy<Matrix>,
) {
    @JvmField val x = AtomicBoolean(false)
    @JvmField val z = AtomicBoolean(false)
}

class w_2(@JvmField val a: Int, @JvmField val b: Int, @JvmField val e: Int, @JvmField val f: Int)

class MainLooperHandler(@JvmField val m: Handler)

interface ScreenshotRecorderCallback {
    fun C(bitmap: Bitmap)
}
