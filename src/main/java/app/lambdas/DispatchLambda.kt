/*
 * Packs many small one-argument callbacks into one Function1 class: caseIndex picks the body, and
 * capturedValue holds the object that body works on. Callers create an instance with an index and
 * its matching target, and the caller of invoke then passes in an event, state, scope or
 * throwable. Each branch casts both values to the types it expects, so a mismatched pairing fails
 * with ClassCastException. Most branches act on the captured object and return Unit, while some
 * return a computed value such as a flag, a String, a traversal decision or a packed origin. Case
 * 20 is the only branch that creates another instance of this class, which it uses to recurse.
 */
package app.lambdas

import G8.y_2
import K.F_2
import K.f0_2
import O0.A0_2
import O0.H_2
import Q.O0_2
import a0.L2_2
import a0.b0_2
import a0.e0_2
import androidx.compose.runtime.Recomposer
import androidx.compose.ui.draw.ShadowGraphicsLayerElement
import b2.O_2
import b2.P_2
import d0.M0_2
import d0.j0_2
import d0.y0_2
import f9.B_2
import io.sentry.android.replay.ReplayIntegration
import java.util.Date
import java.util.concurrent.CancellationException
import kotlin.jvm.internal.Lambda
import w.D_2
import w.E_2
import w0.L_2
import w0.M_2
import w0.Q_2

/** One-argument lambda; [caseIndex] selects the body and [capturedValue] is the value it captured. */
class DispatchLambda(
    val caseIndex: Int,
    val capturedValue: Any?,
) : Lambda<Any?>(1), Function1<Any?, Any?> {

    /** Builds the case 10 lambda; the second argument is not kept. */
    constructor(source: i5.a_2, ignored: g.i_2) : this(10, source)

    /**
     * Every index that is not listed, including any above 25, falls through to the final drawing
     * branch.
     */
    override operator fun invoke(argument: Any?): Any? {
        return when (caseIndex) {
            0 -> {
                val target = argument as MutableList<Any?>
                // The captured f0_2 is called once per invocation, and its Float result is
                // appended to the list passed in. The branch then reports true.
                target.add((capturedValue as f0_2).invoke() as Float)
                true
            }

            1 -> {
                val requestedOffset = (argument as v0.b_2).a
                val scrollState = capturedValue as e0_2
                // A b0_2 is built from the captured scroll state and the offset, and is passed to
                // B_2.x together with scrollState.w0() and the literal 3.
                B_2.x(scrollState.w0(), null, null, b0_2(scrollState, requestedOffset, null), 3)
                Unit
            }

            2 -> {
                val event = argument as ChannelEvent
                // The event is forwarded under the String stored as the first element of the
                // captured pair. A first element that is not a String throws.
                EventRelay.send((capturedValue as Pair<*, *>).first as String, event)
                Unit
            }

            3 -> {
                val params = argument as M_2
                val animatedScale = ((capturedValue as z.d_2).d() as Number).toFloat()
                val xScale = L2_2.d(params, animatedScale)
                val yScale = L2_2.e(params, animatedScale)
                // The ratio of the two scales goes to f, and 1 is used when yScale is 0 so the
                // division cannot yield infinity or NaN. For example, xScale 2 and yScale 4 give
                // 0.5.
                params.f(if (yScale != 0f) xScale / yScale else 1f)
                params.m(L2_2.c)
                Unit
            }

            4 -> {
                (argument as Number).toFloat()
                (capturedValue as l1.c_2).x(56)
            }

            5 -> {
                val completionReason = argument as Throwable?
                val session = capturedValue as O_2
                // A non-null completion cause is recorded in session.h as a P_2. The d2.i_2 value
                // is then closed only when session.j.n is a different object from y_2.a.
                if (completionReason != null) session.h.e(P_2(completionReason))
                if (session.j.n !== y_2.a) (session.j.getValue() as d2.i_2).close()
                Unit
            }

            6 -> {
                val completionReason = argument as Throwable?
                val jobCompletionReason = CancellationException("Recomposer effect job completed")
                jobCompletionReason.initCause(completionReason)
                val recomposer = capturedValue as y0_2
                // Holding recomposer.b makes the read of c and the state change one step for other
                // code that synchronizes on the same lock. With a job present, the state moves to
                // ShuttingDown, the job is cancelled, q is cleared, and O0_2 runs when the job
                // finishes. With no job, the exception is stored in d and the state goes straight
                // to ShutDown.
                synchronized(recomposer.b) {
                    val effectJob = recomposer.c
                    if (effectJob != null) {
                        recomposer.t.l(null, Recomposer.State.ShuttingDown)
                        effectJob.cancel(jobCompletionReason)
                        recomposer.q = null
                        effectJob.invokeOnCompletion(O0_2(18, recomposer, completionReason))
                    } else {
                        recomposer.d = jobCompletionReason
                        recomposer.t.l(null, Recomposer.State.ShutDown)
                    }
                }
                Unit
            }

            7 -> {
                val restoredState = argument
                val valueHolder = capturedValue as d0.v_2
                valueHolder.x(restoredState)
                Unit
            }

            8 -> {
                val request = argument as d1.r_2
                val requestTag = request.b
                val requestType = request.d
                val responseDelay = request.e
                val errorFields = request.c
                // The copy keeps fields b, c, d and e in their original positions and sets only
                // the first field to null. The result is the m of whatever the interceptor returns
                // for that copy.
                val updatedRequest = d1.r_2(null, requestTag, errorFields, requestType, responseDelay)
                val interceptor = capturedValue as d1.e_2
                interceptor.a(updatedRequest).m
            }

            9 -> {
                argument as Throwable?
                val continuation = capturedValue as f9.h_2<Unit>
                // The cause is ignored, so the waiting continuation is resumed with success
                // whether the job failed or not.
                continuation.resumeWith(Result.success(Unit))
                Unit
            }

            10 -> {
                val source = capturedValue as i5.a_2
                // The argument is ignored, and each call returns a fresh F_2 over the same
                // captured source.
                F_2(10, source)
            }

            11 -> {
                val rotationDate = argument as Date
                val replayIntegration = capturedValue as ReplayIntegration
                // The segment id from j() is raised by one through l() before the date is passed
                // to n, so n sees the new id. For example, 3 becomes 4. Each step reads z again
                // and is skipped while z is null.
                val rotatedStrategy = replayIntegration.z
                if (rotatedStrategy != null) {
                    val nextSegmentId = (rotatedStrategy as io.sentry.android.replay.capture.c_2).j()
                    rotatedStrategy.l(nextSegmentId + 1)
                }
                val activeStrategy = replayIntegration.z
                if (activeStrategy != null) {
                    (activeStrategy as io.sentry.android.replay.capture.c_2).n(rotationDate)
                }
                Unit
            }

            12 -> {
                val addedViews = argument as ArrayList<Any?>
                val viewTracker = capturedValue as io.sentry.android.replay.t_2
                // The added views are appended to p while the resource from n.acquire() is held.
                // use releases it even if addAll throws. The branch returns the updated list.
                viewTracker.n.acquire().use {
                    val trackedViews = viewTracker.p
                    trackedViews.addAll(addedViews)
                    trackedViews
                }
            }

            13 -> {
                val throwable = argument as Throwable?
                val taskCompleter = capturedValue as k4.m
                if (throwable == null) {
                    // A null throwable means normal completion, so m must already be done, or
                    // require throws IllegalArgumentException. A CancellationException cancels m.
                    // Any other throwable is passed to m.k, using its cause when one exists and
                    // the throwable itself otherwise.
                    require(taskCompleter.m.isDone())
                } else if (throwable is CancellationException) {
                    taskCompleter.m.cancel(true)
                } else {
                    taskCompleter.m.k(throwable.cause ?: throwable)
                }
                Unit
            }

            14 -> {
                argument as Throwable?
                val cancellableTask = capturedValue as D6.b_2
                // Whatever the cause, the captured task is cancelled with false.
                cancellableTask.cancel(false)
                Unit
            }

            15 -> {
                val state = argument as d0.b0_2
                // A state that is not an n0.o_2 throws IllegalArgumentException. A null value
                // skips the saver and stores null in the resulting j0_2, which is paired with
                // state.b().
                require(state is n0.o_2<*>)
                val savedValue = state.value
                val saver = capturedValue as m0.l_2
                val savedSlot = if (savedValue != null) saver.c(savedValue) else null
                val restoreState = state.b() as M0_2<Any?>
                j0_2(savedSlot, restoreState)
            }

            16 -> {
                val value = argument
                val saveableEntry = capturedValue as m0.f_2
                val saveValidator = saveableEntry.c
                // With no validator set, every value counts as savable. Otherwise the validator's
                // verdict on the value is returned.
                if (saveValidator != null) saveValidator.a(value) else true
            }

            17 -> {
                val savedState = argument
                val stateStore = capturedValue as n0.t_2
                // Under stateStore.g, the cache is created only on first use and is both stored in
                // c and registered under the key via f.l before saving, so later calls reuse it. A
                // null i or b throws NullPointerException at the !!.
                synchronized(stateStore.g) {
                    val savedRegistration = stateStore.i!!
                    val registrationKey = savedRegistration.b!!
                    val registrySize = savedRegistration.d
                    val existingCache = savedRegistration.c
                    val targetCache = if (existingCache != null) existingCache else {
                        val newCache = w.C_2()
                        savedRegistration.c = newCache
                        savedRegistration.f.l(registrationKey, newCache)
                        newCache
                    }
                    savedRegistration.c(savedState, registrySize, registrationKey, targetCache)
                }
                Unit
            }

            18 -> {
                val layoutResult = argument as l1.c_2
                val viewHost = capturedValue as H_2
                viewHost.b0(layoutResult)
                Unit
            }

            19 -> {
                argument as Throwable?
                val dismisser = capturedValue as o9.i_2
                dismisser.b()
                Unit
            }

            20 -> {
                val node = argument as s0.e_2
                val traversalResult: A0_2
                // When m_2.z_3 is false, the node's subtree is skipped.
                if (!node.m_2.z_3) {
                    traversalResult = A0_2.SkipSubtreeAndContinueTraversal
                } else {
                    val parentNode = node.B
                    if (parentNode != null) {
                        val traversalTarget = capturedValue as e8.l_2
                        // The parent is tested with a case-20 lambda over the same target, which
                        // handles the parent's own parent first. When that test returns
                        // ContinueTraversal, the walk continues from the parent through O0.f_2.B.
                        // B and A are cleared afterwards, so later calls find no parent link on
                        // this node.
                        val parentPredicate = DispatchLambda(20, traversalTarget)
                        if (parentPredicate.invoke(parentNode) == A0_2.ContinueTraversal) {
                            O0.f_2.B(parentNode, parentPredicate)
                        }
                    }
                    node.B = null
                    node.A = null
                    traversalResult = A0_2.ContinueTraversal
                }
                traversalResult
            }

            21 -> {
                val params = argument as M_2
                val element = capturedValue as ShadowGraphicsLayerElement
                // element.m is scaled by the density before it reaches g. For example, an m of 4
                // at density 2.5 gives 10.
                params.g(params.density * element.m)
                params.i(element.n)
                params.d(element.o)
                params.c(element.p)
                params.l(element.q)
                Unit
            }

            22 -> {
                val current = argument
                val map = capturedValue as D_2
                // The map itself prints as "(this)" so printing its own contents does not
                // recurse.
                if (current === map) "(this)" else current.toString()
            }

            23 -> {
                val current = argument
                val collection = capturedValue as E_2
                // This uses the same self-reference guard as case 22, here for the captured
                // collection.
                if (current === collection) "(this)" else current.toString()
            }

            24 -> {
                val params = argument as M_2
                val layerParams = capturedValue as Q_2
                params.e(layerParams.A)
                params.f(layerParams.B)
                params.a(layerParams.C)
                params.g(layerParams.D)
                val newRotationX = layerParams.E
                // t and u are written directly and only when they change. Each change ORs its own
                // bit into the mask m, 1024 for t and 2048 for u. For example, an m of 0 with only
                // u changed becomes 2048, so unchanged fields add no bits.
                if (params.t != newRotationX) {
                    params.m = params.m or 1024
                    params.t = newRotationX
                }
                val newRotationY = layerParams.F
                if (params.u != newRotationY) {
                    params.m = params.m or 2048
                    params.u = newRotationY
                }
                params.m(layerParams.G)
                params.i(layerParams.H)
                params.d(layerParams.I)
                params.c(layerParams.J)
                params.l(layerParams.K)
                if (!L_2.r(0)) {
                    params.m = params.m or 32768
                }
                Unit
            }

            25 -> {
                val transformValues = argument as z.r_2
                // b and a are clamped to 0..1, and c and d to -0.5..0.5, before the matrix is
                // built. For example, a c of 0.8 becomes 0.5 and a b of -0.2 becomes 0.
                val clampedProgress = when {
                    transformValues.b < 0f -> 0f
                    transformValues.b > 1f -> 1f
                    else -> transformValues.b
                }
                val clampedOffsetX = when {
                    transformValues.c < -0.5f -> -0.5f
                    transformValues.c > 0.5f -> 0.5f
                    else -> transformValues.c
                }
                val clampedOffsetY = when {
                    transformValues.d < -0.5f -> -0.5f
                    transformValues.d > 0.5f -> 0.5f
                    else -> transformValues.d
                }
                val clampedAlpha = when {
                    transformValues.a < 0f -> 0f
                    transformValues.a > 1f -> 1f
                    else -> transformValues.a
                }
                val matrix = L_2.b(clampedProgress, clampedOffsetX, clampedOffsetY, clampedAlpha, x0.d_2.x)
                val originSize = capturedValue as x0.c_2
                // The value packed from the matrix and the captured size is returned wrapped in a
                // new w0.q_2.
                val packedOrigin = w0.q_2.a(matrix, originSize)
                w0.q_2(packedOrigin)
            }

            else -> {
                val drawScope = argument as y0.e_2
                val nodeHandle = capturedValue as z0.b_2
                val layer = nodeHandle.l
                // Only with both flags set and a value present is the canvas drawn on between
                // G().i() and the restore in finally, which passes the size saved from K().
                if (nodeHandle.n && nodeHandle.w_3 && layer != null) {
                    val drawContext = drawScope.B()
                    val savedSize = drawContext.K()
                    drawContext.G().i()
                    try {
                        val currentCanvas = ((drawContext.n as h4.j_2).m as e8.a_2).G()
                        currentCanvas.s(layer)
                        nodeHandle.c(drawScope)
                    } finally {
                        T7.a_2.r(drawContext, savedSize)
                    }
                } else {
                    // Without both flags and a non-null l, c draws straight into the scope, with
                    // no save and no restore around it.
                    nodeHandle.c(drawScope)
                }
                Unit
            }
        }
    }
}
