package app.animation

import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.withTimeoutOrNull

/** Receives scroll events on [events] and hands the scrolled distance to the receiver along [spec]. */
class FlingController(val spec: ScrollSpec) {
    val events = h9.j_2()
    var lastEvent: ScrollState? = null

    fun applyEvent(event: ScrollState) {
        lastEvent = event
    }

    companion object {
        /** The next queued event, or null when none is waiting. */
        @JvmStatic
        fun pollEvent(events: h9.j_2): ScrollState? = events.tryReceive().getOrNull() as ScrollState?

        /** Scrolls the receiver by [delta] on the axis and returns the consumed part. */
        @JvmStatic
        fun scrollBy(owner: FlingController, scope: ScrollReceiver, delta: Float): Float =
            owner.spec.toValue(scope.scrollBy(owner.spec.toOffset(delta)))

        /**
         * Waits up to [timeoutMillis] for an event (none below 0). The old target was reached, so the
         * event becomes the new target in [animRef] and [valueRef] and [currentRef] starts again at 0;
         * true when the new value is worth scrolling.
         */
        @JvmStatic
        fun awaitEvent(
            owner: FlingController,
            animRef: Ref.ObjectRef<Any?>,
            valueRef: Ref.FloatRef,
            spec: ScrollSpec,
            currentRef: Ref.ObjectRef<Any?>,
            timeoutMillis: Long,
            continuation: Continuation<Any?>,
        ): Any? {
            // A timeout below 0 never waits, 0 only polls without suspending, and above 0 suspends
            // for up to that many milliseconds.
            val wait: suspend () -> Any? = {
                val event = if (timeoutMillis < 0) null else if (timeoutMillis == 0L) pollEvent(owner.events)
                else withTimeoutOrNull<Any?>(timeoutMillis) { owner.events.receive() } as ScrollState?
                if (event == null) false else {
                    owner.applyEvent(event)
                    // The event becomes the new target, so later frames are measured against its
                    // offset.
                    animRef.element = event
                    // A reversed axis is negated before the axis coordinate is taken.
                    valueRef.element = spec.toValue(spec.mapOffset(event.offset))
                    // Progress restarts at zero for the new target.
                    currentRef.element = z.n_2(0f)
                    // False for a value under half a pixel, so no animation starts for it.
                    !FloatComparer.isNegligible(valueRef.element)
                }
            }
            // Runs the block in the caller's continuation; the result comes back directly unless
            // the timed receive suspends.
            return wait.startCoroutineUninterceptedOrReturn(continuation)
        }
    }
}
