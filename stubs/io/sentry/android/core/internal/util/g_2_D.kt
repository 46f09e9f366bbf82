// Stand-in for the replay pixel-copy listener that masks and records a successful copy.
package io.sentry.android.core.internal.util

import android.view.PixelCopy
import android.view.View
import app.dispatch.SwitchingTaskRunnable
import io.sentry.android.replay.v_2
import io.sentry.android.replay.viewhierarchy.d_2

class g_2(@JvmField val kind: Int, @JvmField val recorder: v_2, @JvmField val view: View?) : PixelCopy.OnPixelCopyFinishedListener {
    override fun onPixelCopyFinished(result: Int) {
        if (result != PixelCopy.SUCCESS) {
            recorder.z.set(false)
        } else if (!recorder.x.get()) {
            SwitchingTaskRunnable(recorder, d_2.of(view!!), null, 11).run()
        }
    }
}
