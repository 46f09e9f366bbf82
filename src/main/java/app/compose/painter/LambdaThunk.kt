package app.compose.painter

/**
 * Zero-argument function that forwards to the wrapped target.
 */
class LambdaThunk(@JvmField val function: O0.i_2, @JvmField val kind: Int) : Function0<Any?> {
    /**
     * Every kind makes the same call and returns the target's result.
     */
    override operator fun invoke(): Any? = when (kind) {
        0 -> function.invoke()
        else -> function.invoke()
    }
}
