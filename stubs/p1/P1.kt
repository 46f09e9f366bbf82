// Stand-in for a popup layout (p1): a view added to its window manager.
package p1

import android.content.Context
import android.view.WindowManager
import android.widget.FrameLayout

open class r_2(context: Context, @JvmField val r: WindowManager) : FrameLayout(context) {
    @JvmField val s = WindowManager.LayoutParams()
    var onDismiss: (() -> Unit)? = null
    var properties: v_2? = null
    var testTag: String? = null
    var direction: l1.m? = null

    fun g(onDismiss: () -> Unit, properties: v_2, testTag: String, direction: l1.m) {
        this.onDismiss = onDismiss
        this.properties = properties
        this.testTag = testTag
        this.direction = direction
    }

    fun dismiss() {
        r.removeViewImmediate(this)
    }
}

class v_2
