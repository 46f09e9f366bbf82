// Stand-in for the range helpers and the scroll-direction check used by snapping.
package mathutil

import pager.PagerScrollState

object MathUtils {
    @JvmStatic fun clamp(value: Int, min: Int, max: Int) = value.coerceIn(min, max)

    @JvmStatic fun atLeast(value: Long, min: Long) = value.coerceAtLeast(min)

    @JvmStatic fun isMovingForward(state: PagerScrollState, velocity: Float) = if (state.layoutInfo().reverseLayout) velocity < 0f else velocity > 0f
}
