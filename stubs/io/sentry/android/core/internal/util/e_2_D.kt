// Stand-in for the helper that runs a callback after a decor view's first draw.
package io.sentry.android.core.internal.util

import android.os.Handler
import android.os.Looper
import android.view.View
import android.view.ViewTreeObserver
import io.sentry.android.core.F_2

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
