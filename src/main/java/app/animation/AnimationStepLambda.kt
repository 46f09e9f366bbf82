package app.animation

import kotlin.jvm.internal.Lambda
import kotlin.jvm.internal.Ref

/** Per-frame scroll step; stops the animation when the receiver cannot follow or [onFrame] reports an event. */
internal class AnimationStepLambda(
    val lastValue: Ref.FloatRef,
    val owner: FlingController,
    val scope: ScrollReceiver,
    val onFrame: (Any?) -> Any?,
    val caseIndex: Int,
) : Lambda<Any?>(1), (Any?) -> Any? {
    override fun invoke(frame: Any?): Any? {
        val animationFrame = frame as z.AnimationFrame
        // The animation value is cumulative, so only the part since the last applied frame is
        // scrolled.
        val delta = animationFrame.value - lastValue.element
        if (!FloatComparer.isNegligible(delta)) {
            val consumed = FlingController.scrollBy(owner, scope, delta)
            // A receiver that consumed noticeably less has reached its end.
            if (!FloatComparer.isNegligible(delta - consumed)) {
                animationFrame.cancelAnimation()
                return Unit
            }
            // This advances only after full consumption, so a negligible delta that was skipped
            // carries into the next frame.
            lastValue.element += delta
        }
        // This runs even when the delta was negligible; a true result ends the animation.
        if (onFrame.invoke(animationFrame.value) == true) animationFrame.cancelAnimation()
        return Unit
    }
}
