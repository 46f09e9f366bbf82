// Stand-in for the session-replay view-hierarchy node (text and image views are masked).
package io.sentry.android.replay.viewhierarchy

import android.graphics.Rect
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView

class d_2(@JvmField val bounds: Rect, @JvmField val masked: Boolean, @JvmField val children: List<d_2>) {
    fun a(visitor: (d_2) -> Boolean) {
        if (visitor(this)) children.forEach { it.a(visitor) }
    }

    companion object {
        @JvmStatic
        fun of(view: View): d_2 {
            val bounds = Rect().also { view.getGlobalVisibleRect(it) }
            val children = (view as? ViewGroup)?.let { group -> (0 until group.childCount).map { of(group.getChildAt(it)) } }
            return d_2(bounds, view is TextView || view is ImageView, children ?: emptyList())
        }
    }
}
