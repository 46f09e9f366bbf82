// Stand-in for the card view widget: a frame layout with content and shadow padding.
package androidx.cardview.widget

import android.content.Context
import android.graphics.Rect
import android.widget.FrameLayout

/**
 * The real CardView ignores setPadding, but this stub inherits FrameLayout's, which applies it.
 */
open class CardView(context: Context) : FrameLayout(context) {
    @JvmField val p = Rect()
    @JvmField val o = Rect()

    companion object {
        @JvmStatic
        fun a(view: CardView, left: Int, top: Int, right: Int, bottom: Int) = view.setPadding(left, top, right, bottom)
    }
}
