// Stand-in for Compose animation (z): animatable, animation state, tween and a frame loop.
package z

import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlinx.coroutines.delay

class d_2(initial: Float) {
    var value = initial

    fun d(): Any? = value

    fun g(): Float = value
}

class r_2(@JvmField val a: Float, @JvmField val b: Float, @JvmField val c: Float, @JvmField val d: Float)

class n_2(initial: Float) {
    @JvmField val n = d0.b0_2(initial)
}

class TweenSpec(val durationMillis: Int, val delayMillis: Int, val easing: (Float) -> Float)

class AnimationFrame(var value: Float) {
    var cancelled = false

    fun cancelAnimation() {
        cancelled = true
    }
}

object A_2 {
    @JvmField val d: (Float) -> Float = { it }
}

object e_2 {
    fun l(state: n_2, value: Float, velocity: Float, mask: Int): n_2 = n_2(value)

    fun r(durationMillis: Int, delayMillis: Int, easing: ((Float) -> Float)?, mask: Int): TweenSpec = TweenSpec(durationMillis, delayMillis, easing ?: A_2.d)

    /** Moves the state to [target] in 16 ms frames, calling [block] on each until it cancels. */
    fun h(state: n_2, target: Float, spec: TweenSpec, sequential: Boolean, block: (Any?) -> Any?, continuation: Continuation<Any?>): Any? {
        val run: suspend () -> Any? = {
            if (spec.delayMillis > 0) delay(spec.delayMillis.toLong())
            val start = (state.n.getValue() as Number).toFloat()
            val frames = maxOf(1, spec.durationMillis / 16)
            val frame = AnimationFrame(start)
            for (index in 1..frames) {
                // This stub paces frames with 16 ms delays, while Compose waits on the frame
                // clock. For example, 100 ms gives 6 frames.
                if (spec.durationMillis > 0) delay(16)
                frame.value = start + (target - start) * spec.easing(index.toFloat() / frames)
                state.n.setValue(frame.value)
                block(frame)
                if (frame.cancelled) break
            }
            Unit
        }
        return run.startCoroutineUninterceptedOrReturn(continuation)
    }
}
