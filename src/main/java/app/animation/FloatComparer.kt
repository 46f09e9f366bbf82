package app.animation

/**
 * NaN counts as negligible, so no NaN delta is ever passed to a receiver.
 */
object FloatComparer {
    /** A difference under half a pixel (or NaN) is too small to scroll by. */
    @JvmStatic
    fun isNegligible(delta: Float): Boolean = delta.isNaN() || Math.abs(delta) < 0.5f
}
