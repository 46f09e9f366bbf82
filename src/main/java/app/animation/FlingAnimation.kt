/*
 * Runs a fling as a coroutine state machine over a ScrollReceiver. Each pass compares the target
 * in valueRef with the current animation value. Small or final gaps are scrolled at once, while a
 * large gap is moved by at most threshold and the rest is animated. Between passes the machine
 * waits on FlingController.awaitEvent, whose Boolean result decides whether another pass runs. The
 * animation step uses BoundLambda case 0, which can set the same running flag when a new event
 * moves the target. The label, sample, keepRunning, pendingRef and step fields carry locals across
 * suspensions.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.animation

import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlin.coroutines.jvm.internal.SuspendLambda
import kotlin.jvm.internal.Ref
import kotlin.math.roundToInt

internal class FlingAnimation(
    val valueRef: Ref.FloatRef,
    val currentRef: Ref.ObjectRef<Any?>,
    val animRef: Ref.ObjectRef<Any?>,
    val threshold: Float,
    val owner: FlingController,
    val stepSize: Float,
    val spec: ScrollSpec,
    completion: Continuation<Any?>?,
) : SuspendLambda(2, completion),
    Function2<ScrollReceiver, Continuation<Any?>, Any?> {
    var sample: Any? = null
    var keepRunning: Ref.BooleanRef? = null
    var pendingRef: Ref.BooleanRef? = null
    /**
     * step keeps the last animation duration, so the wait after an animation is shortened to 50
     * minus that value.
     */
    var step: Int = 0
    var label: Int = 0

    @Suppress("UNCHECKED_CAST")
    override fun create(value: Any?, completion: Continuation<*>): Continuation<Unit> {
        val lambda = FlingAnimation(valueRef, currentRef, animRef, threshold, owner, stepSize, spec, completion as Continuation<Any?>)
        lambda.sample = value; return lambda as Continuation<Unit>
    }

    /**
     * Each call builds a fresh instance through create, so one run's fields never carry into
     * another.
     */
    override fun invoke(p1: ScrollReceiver, p2: Continuation<Any?>): Any? = (this.create(p1, p2) as FlingAnimation).invokeSuspend(Result.success(Unit))

    override fun invokeSuspend(result: Result<Any?>): Any? {
        val suspended = COROUTINE_SUSPENDED
        val scope: ScrollReceiver; val running: Ref.BooleanRef
        when (label) {
            // On first entry running starts as true, so the loop makes at least one pass.
            0 -> { result.getOrThrow(); scope = sample as ScrollReceiver; running = Ref.BooleanRef(); running.element = true }
            // After a full-gap wait, pendingRef is the running flag itself, so the awaited Boolean
            // decides the next pass.
            1 -> { val pending = pendingRef!!; running = keepRunning!!; scope = sample as ScrollReceiver; pending.element = result.getOrThrow() as Boolean }
            2 -> {
                // After an animation, a flag already set by the step lambda skips the wait.
                // Otherwise the loop waits 50 minus step, for example 20 when step is 30.
                val stepDuration = step; val pending = keepRunning!!; scope = sample as ScrollReceiver; result.getOrThrow()
                if (pending.element) { running = pending } else {
                    sample = scope; keepRunning = pending; pendingRef = pending; label = 3
                    val next = FlingController.awaitEvent(owner, animRef, valueRef, spec, currentRef, 50L - stepDuration, this)
                    if (next == suspended) return suspended
                    running = pending; pending.element = next as Boolean
                }
            }
            3 -> { val pending = pendingRef!!; running = keepRunning!!; scope = sample as ScrollReceiver; pending.element = result.getOrThrow() as Boolean }
            else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
        }
        while (true) {
            if (!running.element) return Unit; running.element = false
            // remaining is the target minus the current animated value, for example 500 minus 200
            // gives 300.
            val remaining = valueRef.element - ((currentRef.element as z.n_2).n.getValue() as Number).toFloat()
            val isFinal = (animRef.element as ScrollState).isFinal
            // Large gaps are closed by an animated step of at most threshold; small or final gaps are applied at once.
            if (!isFinal) { val abs = Math.abs(remaining); val limit = threshold; if (!(abs < limit)) {
                // With threshold 100 and remaining 300, the scroll moves by 1 times 100 at once,
                // and the animation state jumps from 200 to 300.
                val delta = Math.signum(remaining) * limit; FlingController.scrollBy(owner, scope, delta)
                val state = currentRef.element as z.n_2; val nextState = z.e_2.l(state, (state.n.getValue() as Number).toFloat() + delta, 0.0f, 30)
                currentRef.element = nextState
                // The leftover gap divided by stepSize sets the duration, capped at 100. A
                // leftover of 200 with stepSize 4 gives 50.
                val rounded = (Math.abs(valueRef.element - (nextState.n.getValue() as Number).toFloat()) / stepSize).roundToInt()
                val duration = if (rounded > 100) 100 else rounded
                val animState = currentRef.element as z.n_2; val target = valueRef.element
                // The step lambda shares running, so an event that arrives mid-animation sets it
                // and triggers another pass.
                val stepLambda = BoundLambda(owner, animRef, valueRef, spec, running, 0)
                sample = scope; keepRunning = running; pendingRef = null; step = duration; label = 2
                val lastValue = Ref.FloatRef(); lastValue.element = (animState.n.getValue() as Number).toFloat()
                var animated: Any? = z.e_2.h(animState, target, z.e_2.r(duration, 0, z.A_2.d, 2), true, AnimationStepLambda(lastValue, owner, scope, stepLambda, 1), this)
                // Any result that is not COROUTINE_SUSPENDED is normalised to Unit before the
                // suspension check.
                if (animated != COROUTINE_SUSPENDED) animated = Unit
                if (animated == suspended) return suspended; if (!running.element) { sample = scope; keepRunning = running; pendingRef = running; label = 3
                    val next = FlingController.awaitEvent(owner, animRef, valueRef, spec, currentRef, 50L - duration, this)
                    if (next == suspended) return suspended; running.element = next as Boolean }; continue
            } }
            // Small or final gaps scroll the whole remainder and then wait the full 50 before
            // deciding on another pass.
            FlingController.scrollBy(owner, scope, remaining); sample = scope; keepRunning = running; pendingRef = running; label = 1
            val next = FlingController.awaitEvent(owner, animRef, valueRef, spec, currentRef, 50L, this)
            if (next == suspended) return suspended; running.element = next as Boolean
        }
    }
}
