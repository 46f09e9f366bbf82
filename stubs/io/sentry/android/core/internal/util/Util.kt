// Stand-ins for the outside code in package io.sentry.android.core.internal.util.
package io.sentry.android.core.internal.util

import android.os.Handler
import android.os.Looper
import android.view.PixelCopy
import android.view.View
import android.view.ViewTreeObserver
import app.dispatch.SwitchingTaskRunnable
import io.sentry.android.core.F_2
import io.sentry.android.replay.v_2
import io.sentry.android.replay.viewhierarchy.d_2

// Stand-in for the helper that runs a callback after a decor view's first draw.
class e_2 {
    companion object {
        @JvmStatic
        fun b(view: View, callback: Runnable?, buildInfo: F_2?) {
            view.viewTreeObserver.addOnDrawListener(object : ViewTreeObserver.OnDrawListener {
                private var drawn = false

                override fun onDraw() {
                    if (drawn) return
                    drawn = true
                    val handler = Handler(Looper.getMainLooper())
                    handler.post { view.viewTreeObserver.removeOnDrawListener(this) }
                    callback?.let { handler.postAtFrontOfQueue(it) }
                }
            })
        }
    }
}

// Stand-in for the replay pixel-copy listener that masks and records a successful copy.
class g_2(kind: Int, private val recorder: v_2, private val view: View?) : PixelCopy.OnPixelCopyFinishedListener {
    override fun onPixelCopyFinished(result: Int) {
        if (result != PixelCopy.SUCCESS) {
            recorder.z.set(false)
        } else if (!recorder.x.get()) {
            SwitchingTaskRunnable(recorder, d_2.of(view!!), null, 11).run()
        }
    }
}
