// Stand-in for the replay visitor that paints over masked nodes and collects their rectangles.
package replaydraw

import android.graphics.Canvas
import android.graphics.Paint
import io.sentry.android.replay.v_2
import io.sentry.android.replay.viewhierarchy.d_2

class MaskNodeVisitor(recorder: v_2, private val rects: ArrayList<Any?>, private val canvas: Canvas) : (d_2) -> Boolean {
    private val paint = Paint()

    override fun invoke(node: d_2): Boolean {
        if (node.masked) {
            canvas.drawRect(node.bounds, paint)
            rects.add(node.bounds)
        }
        return true
    }
}
