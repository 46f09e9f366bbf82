/*
 * Bundles three captured references and a caseIndex into one no-argument function. Its invoke runs
 * one of nineteen bodies: cases 0 to 17 plus a default. Each body reinterprets receiver, secondArg
 * and thirdArg through its own casts. Case 0 settles a ScrollController's pending requests, newest
 * first, then recomputes the shared offset. Cases 12 to 17 write replay details as strings into
 * the optional store h of a capture object. The default case passes a certificate chain through an
 * optional cleaner and casts every entry to X509Certificate.
 */
package app.animation

import a0.A2_2
import a0.B2_2
import a0.G2_2
import a0.u3_2
import a0.v3_2

import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.view.View
import android.view.ViewGroup

import io.sentry.SentryReplayEvent

import java.security.cert.Certificate
import java.security.cert.X509Certificate
import java.util.Date

import kotlin.jvm.internal.Lambda

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.CoroutineStart

// Several no-argument lambda bodies share this class; caseIndex selects the body to run.
internal class DeferredAction(
    val receiver: Any?,
    val secondArg: Any?,
    val thirdArg: Any?,
    val caseIndex: Int,
) : Lambda<Any?>(0), () -> Any? {
    /**
     * Builds the case-11 form from a composer, an action and a context.
     */
    constructor(composer: d0.p_2, action: e0.a_2, context: d0.D0_2, owner: d0.X) : this(composer, action, context, 11)

    @Suppress("UNCHECKED_CAST")
    override fun invoke(): Any? {
        when (caseIndex) {
            0 -> {
                val controller = receiver as ScrollController
                val requests = controller.requests
                while (true) {
                    val vector = requests.vector; var size = vector.size
                    if (size == 0) break
                    // Reads the newest request without removing it, and a null bounds counts as
                    // visible, so that request is resumed as well.
                    size--; val bounds = (vector[size] as BringRequest).boundsProvider.invoke() as v0.c_2?
                    if (bounds != null && !controller.isInViewport(bounds, controller.viewportSize)) break
                    // A request is removed only after it passes the check. The loop stops at the
                    // first request still outside the viewport, so older requests behind it stay
                    // pending even if they are visible.
                    val current = requests.vector; (current.removeAt(current.size - 1) as BringRequest).continuation.resumeWith(Result.success(Unit))
                }
                // pendingFocus is cleared only once focused bounds exist and lie inside the
                // viewport, otherwise it stays set for a later pass.
                if (controller.pendingFocus) { val focused = controller.focusedBounds(); if (focused != null && controller.isInViewport(focused, controller.viewportSize)) controller.pendingFocus = false }
                // The offset is recomputed and written to the shared OffsetHolder only after the
                // request queue has been settled.
                val offset = ScrollController.computeOffset(controller, thirdArg as OffsetSpec); (secondArg as OffsetHolder).offset = offset; return Unit
            }
            1 -> {
                // The !! makes this case throw NullPointerException when field b is null, whereas
                // the default case simply skips a missing cleaner.
                val cleaner = (receiver as y9.k_2).b!!
                val list = (secondArg as y9.q_2).a()
                return cleaner.q((thirdArg as y9.a_2).h.d, list)
            }
            2 -> {
                val requester = (receiver as d0.D_2).getValue() as I.j_2; val groupState = secondArg as I.G_2
                val context = groupState.d.f.getValue() as Z8.d_2; val reference = D3.t_2(context, requester)
                val spec = thirdArg as I.d_2; return I.l_2(groupState, requester, spec, reference)
            }
            3 -> {
                val content = (receiver as d0.b0_2).getValue() as (Any?, Any?, Any?, Any?) -> Any?
                val callback = (secondArg as d0.b0_2).getValue() as (Any?) -> Any?
                val count = ((thirdArg as () -> Any?).invoke() as Number).toInt()
                return M.s(content, callback, count)
            }
            4 -> {
                val coordinates = secondArg as O0.h0_2; val boundsProvider = thirdArg as A.t_2; val node = receiver as N.i_2
                val bounds = N.i_2.I0(node, coordinates, boundsProvider); var translated: v0.c_2? = null
                // Null bounds give a null result. Otherwise the viewport-size check with its
                // message runs first, and the bounds are then moved by the controller's relocation
                // offset.
                if (bounds != null) { val controller = node.A; if (l1.l_2.a(controller.viewportSize, 0L)) F.a_2.c("Expected BringIntoViewRequester to not be used before parents are placed."); translated = bounds.h(controller.relocationOffset(bounds, controller.viewportSize) xor -9223372034707292160L) }
                return translated
            }
            // The listener is detached in two places: the attach-state listener from the view
            // itself, and thirdArg from a collection reached through the view.
            5 -> { val view: View = receiver as P0.a_2; view.removeOnAttachStateChangeListener(secondArg as P0.A_2); val listener = thirdArg as P0.b1_2; io.sentry.config.a_2.t(view).a.remove(listener); return Unit }
            // UNDISPATCHED runs the block on the calling thread up to its first suspension instead
            // of queueing it.
            6 -> { val start = CoroutineStart.UNDISPATCHED; val state = thirdArg as U.V_2; val flag = secondArg as d0.b0_2; val block = Q.t_2(flag, state, null); f9.B_2.x(receiver as CoroutineScope, null, start, block, 1); return Unit }
            7 -> {
                val annotation = (secondArg as Z0.e_2).a as Z0.o_2; val platform = thirdArg as P0.e0_2; receiver as Q.N0_2
                // Only URL annotations start an ACTION_VIEW Intent. Annotations of type Z0.m call
                // their own listener when it is set, and any other annotation does nothing.
                val isUrl = annotation is Z0.n_2
                // A link that cannot be opened is ignored.
                if (isUrl) { try { val url = annotation.a; try { val context: Context = platform.a; val uri = Uri.parse(url); context.startActivity(Intent("android.intent.action.VIEW", uri)) } catch (e: ActivityNotFoundException) { val message = T7.a_2.i('.', "Can't open ", url); throw IllegalArgumentException(message, e) } } catch (e: IllegalArgumentException) {} }
                else if (annotation is Z0.m) { val listener = annotation.c; if (listener != null) listener.a(annotation) }; return Unit
            }
            // The hide is launched only when the sheet's check accepts Hidden, and B2_2 with
            // onHidden is then registered on that job's completion.
            8 -> { val sheetState = receiver as u3_2; if (sheetState.b.d.invoke(v3_2.Hidden) as Boolean) { val hide = A2_2(sheetState, null); val job = f9.B_2.x(secondArg as CoroutineScope, null, null, hide, 3); val onHidden = thirdArg as () -> Unit; job.invokeOnCompletion(B2_2(sheetState, onHidden, 0)) }; return Unit }
            // Returns true whether or not the expand was launched.
            9 -> { if ((receiver as u3_2).b.d.invoke(v3_2.Expanded) as Boolean) { val sheetState = thirdArg as u3_2; val expand = G2_2(sheetState, null); f9.B_2.x(secondArg as CoroutineScope, null, null, expand, 3) }; return true }
            10 -> { (receiver as androidx.fragment.app.m).f.c(secondArg as ViewGroup, thirdArg); return Unit }
            11 -> {
                val composer = receiver as d0.p_2; val tracker = composer.L; val action = secondArg as e0.a_2; val context = thirdArg as d0.D0_2
                val previousAction = tracker.b
                // Swaps in the given state, always fails, and restores the previous state on the way out.
                try {
                    // The nested finally blocks restore tracker.e, then composer.F, n and u, then
                    // tracker.b, in reverse order of setting. Each saved value is therefore put
                    // back even though the innermost block throws.
                    tracker.b = action; val previousContext = composer.F; val previousSlots = composer.n; val previousMap = composer.u
                    composer.n = null; composer.u = null
                    try {
                        composer.F = context; val previousFlag = tracker.e
                        try { tracker.e = false; throw NullPointerException() } finally { tracker.e = previousFlag }
                    } finally { composer.F = previousContext; composer.n = previousSlots; composer.u = previousMap }
                } finally { tracker.b = previousAction }
            }
            // Nothing is written when config is null, and each of the four values is skipped on
            // its own when the store h is null.
            12 -> { val previousConfig = receiver as io.sentry.android.replay.w_2?; val config = secondArg as io.sentry.android.replay.w_2?; if (config != null) { val capture = thirdArg as io.sentry.android.replay.capture.c_2; capture.h?.i("config.height", config.b.toString()); capture.h?.i("config.width", config.a.toString()); capture.h?.i("config.frame-rate", config.e.toString()); capture.h?.i("config.bit-rate", config.f.toString()) }; return Unit }
            // toString on a nullable value writes the text "null" for a missing id, and cases 14,
            // 15 and 17 behave the same way.
            13 -> { val store = (thirdArg as io.sentry.android.replay.capture.c_2).h; store?.i("replay.id", (secondArg as io.sentry.protocol.SentryId?).toString()); return Unit }
            14 -> { val store = (thirdArg as io.sentry.android.replay.capture.c_2).h; store?.i("segment.id", (secondArg as Int?).toString()); return Unit }
            15 -> { val store = (thirdArg as io.sentry.android.replay.capture.c_2).h; store?.i("replay.type", (secondArg as SentryReplayEvent.ReplayType?).toString()); return Unit }
            // Unlike the other keys, a null timestamp stores a null value rather than the text
            // "null".
            16 -> { val startDate = receiver as Date?; val store = (thirdArg as io.sentry.android.replay.capture.c_2).h; if (store != null) { val timestamp = secondArg as Date?; store.i("segment.timestamp", if (timestamp == null) null else M5.a_2.B(timestamp)) }; return Unit }
            17 -> { val store = (thirdArg as io.sentry.android.replay.capture.c_2).h; store?.i("replay.screen-at-start", (secondArg as String?).toString()); return Unit }
            else -> {
                val cleaner = (receiver as y9.k_2).b; var chain = secondArg as List<Certificate?>
                // thirdArg is passed to cleaner.q together with the chain. Every entry is then
                // cast, so a null or non-X509 certificate throws.
                if (cleaner != null) chain = cleaner.q(thirdArg as String, chain)
                return chain.map { certificate -> certificate as X509Certificate }
            }
        }
    }
}
