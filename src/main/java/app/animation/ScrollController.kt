package app.animation

import androidx.compose.runtime.collection.mutableVectorOf

/** Bring-into-view requests of a container of [viewportSize] (width high, height low 32 bits). */
class ScrollController(val vertical: Boolean, val spec: OffsetSpec) {
    val requests = RequestQueue()
    /**
     * Width is in the high 32 bits and height in the low 32 bits, as integers rather than float
     * bits, unlike ScrollState.
     */
    var viewportSize: Long = 0L
    /**
     * The focused child counts in computeOffset only while this is true.
     */
    var pendingFocus: Boolean = false
    var focusedChild: (() -> v0.c_2?)? = null

    fun focusedBounds(): v0.c_2? = focusedChild?.invoke()

    /** The offset that moves [bounds] into a viewport of [size], or zero when it already fits. */
    fun relocationOffset(bounds: v0.c_2, size: Long): Long {
        val distance = distance(spec, bounds, size)
        return if (vertical) ScrollState.packOffset(0f, distance) else ScrollState.packOffset(distance, 0f)
    }

    /**
     * Vertical measures from b with extent d - b against the low half; horizontal measures from a
     * with extent c - a against the high half.
     */
    fun distance(spec: OffsetSpec, bounds: v0.c_2, size: Long): Float =
        if (vertical) spec.scrollDistance(bounds.b, bounds.d - bounds.b, (size and 0xFFFFFFFFL).toFloat())
        else spec.scrollDistance(bounds.a, bounds.c - bounds.a, (size shr 32).toFloat())

    /**
     * Also true for an item at offset 0 that is larger than the viewport, since the smaller move
     * there is 0.
     */
    fun isInViewport(bounds: v0.c_2, size: Long): Boolean = distance(spec, bounds, size) == 0f

    class RequestQueue {
        @JvmField val vector = mutableVectorOf<Any?>()
    }

    companion object {
        /** The distance to scroll for the newest request, else the focused child while tracked, else 0. */
        @JvmStatic
        fun computeOffset(controller: ScrollController, spec: OffsetSpec): Float {
            val vector = controller.requests.vector
            // Only the newest request counts; null bounds from it fall back to the focused child.
            val bounds = (if (vector.size > 0) (vector[vector.size - 1] as BringRequest).boundsProvider.invoke() as v0.c_2? else null)
                ?: (if (controller.pendingFocus) controller.focusedBounds() else null) ?: return 0f
            // Measured against the stored viewportSize, not a passed size.
            return controller.distance(spec, bounds, controller.viewportSize)
        }
    }
}
