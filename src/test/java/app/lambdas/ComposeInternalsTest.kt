/*
 * Exercises several multi-purpose lambda classes: DispatchLambda, BoundLambda, DeferredAction,
 * FlingAnimation and MultiHandler. In each, an integer picks which behaviour runs on the captured
 * objects or the invocation argument. The behaviours reach graphics layers, recomposer shutdown,
 * saveable state, completion bridges, replay metadata, text cursor drawing, bring-into-view
 * requests, links, certificate chains, insets and package lookups. Each test builds the captured
 * objects, invokes once per case, and checks the fields or return values that case changes.
 * Coroutine cases run on an unconfined scope or inside runBlocking, so their work finishes before
 * the assertions.
 */
package app.lambdas

import android.app.Activity
import android.content.Context
import android.view.View
import android.view.WindowManager
import androidx.compose.runtime.DisposableEffectResult
import androidx.compose.runtime.Recomposer
import app.animation.*
import app.handlers.MultiHandler
import java.io.IOException
import java.security.cert.CertificateFactory
import java.util.Base64
import java.util.Date
import java.util.concurrent.CancellationException
import java.util.concurrent.ExecutionException
import java.util.concurrent.Executor
import kotlin.coroutines.Continuation
import kotlin.coroutines.EmptyCoroutineContext
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.asCoroutineDispatcher
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import org.junit.Assert.*
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class ComposeInternalsTest {
    /**
     * Builds a DispatchLambda for case i over the captured object c and invokes it with a,
     * returning whatever the case produces.
     */
    private fun d(i: Int, c: Any?, a: Any?) = DispatchLambda(i, c).invoke(a)
    /**
     * Unconfined dispatching starts launched coroutines on the calling thread right away, so their
     * effects are visible when the invoke returns.
     */
    private val un = object : CoroutineScope { override val coroutineContext = Dispatchers.Unconfined }
    /**
     * Packs an x and y pair into one offset value. Tests use it for positions, sizes and scroll
     * events alike.
     */
    private fun pk(x: Float, y: Float) = ScrollState.packOffset(x, y)
    private val ap get() = RuntimeEnvironment.getApplication()

    @Test
    fun c1_graphicsLayerWrites() {
        val p = w0.M_2().apply { scaleX = 2f; scaleY = 4f }
        d(3, z.d_2(1f), p)
        assertEquals(0.5f, p.scaleY); assertEquals(a0.L2_2.c, p.transformOrigin); assertEquals(2 or 4096, p.m)
        val s = w0.M_2().apply { density = 2f }
        // Case 21 multiplies the element's elevation by the layer's density, 3f times 2f giving
        // 6f. It also copies the shape and clip and sets five bits in m.
        d(21, androidx.compose.ui.draw.ShadowGraphicsLayerElement(3f, "sh", true, 5L, 6L), s)
        assertEquals(6f, s.shadowElevation); assertEquals("sh", s.shape); assertTrue(s.clip); assertEquals(32 or 64 or 128 or 8192 or 16384, s.m)
        val q = w0.M_2()
        // Case 24 copies the element's values onto the layer and sets the m bits for each field it
        // wrote, including u of 9f and transform origin 7L.
        d(24, w0.Q_2(2f, 3f, 0.5f, 4f, 0f, 9f, 7L, "s", false, 0L, 0L), q)
        assertEquals(1 or 2 or 4 or 32 or 2048 or 4096 or 8192, q.m); assertEquals(9f, q.u); assertEquals(7L, q.transformOrigin)
        val srgb = x0.d_2.srgb
        // Case 25 converts r_2 components in the given color space. The two inputs here differ in
        // their first and third components, and the test expects them to give the same value.
        assertEquals(w0.L_2.b(1f, 1f, 1f, 1f, srgb), (d(25, srgb, z.r_2(1f, 1f, 0f, 0f)) as w0.q_2).value)
        assertEquals((d(25, srgb, z.r_2(1f, .7f, .5f, 0f)) as w0.q_2).value, (d(25, srgb, z.r_2(2f, .7f, .8f, 0f)) as w0.q_2).value)
    }

    @Test
    fun c2_recomposerShutdown() {
        val queue = ArrayList<Runnable>()
        // The job's dispatcher only queues work, so the job cannot finish until the queue is run.
        // That makes the in-between ShuttingDown state visible.
        val job = CoroutineScope(Executor { queue.add(it) }.asCoroutineDispatcher()).launch {}
        val r = d0.y0_2().apply { c = job; q = "w" }
        val why = IllegalStateException()
        d(6, r, why)
        // While the job is still finishing, the state is ShuttingDown, the job is cancelled and q
        // is cleared. Running the queue completes the job, after which the state is ShutDown and d
        // is the given cause.
        assertEquals(Recomposer.State.ShuttingDown, r.t.flow.value); assertTrue(job.isCancelled); assertNull(r.q)
        queue.forEach { it.run() }
        assertEquals(Recomposer.State.ShutDown, r.t.flow.value); assertSame(why, r.d)
        // Without a job, case 6 goes straight to ShutDown and stores a CancellationException whose
        // cause is the given exception.
        val bare = d0.y0_2()
        d(6, bare, why)
        assertEquals(Recomposer.State.ShutDown, bare.t.flow.value); assertTrue(bare.d is CancellationException); assertSame(why, bare.d!!.cause)
    }

    @Test
    fun c3_saveableState() {
        // Case 7 writes the argument into the holder's value.
        val h = d0.v_2(); d(7, h, "r"); assertEquals("r", h.value)
        val pol = object : d0.M0_2<Any?> {}
        // Case 15 maps the held value, 5 to 10 here, and keeps the same policy. A null value comes
        // back null without calling the mapper.
        val saved = d(15, m0.l_2 { (it as Int) * 2 }, d0.j0_2(5, pol)) as d0.j0_2
        assertEquals(10, saved.getValue()); assertSame(pol, saved.b())
        assertNull((d(15, m0.l_2 { fail() }, d0.j0_2(null, pol)) as d0.j0_2).getValue())
        // Case 16 returns the predicate's result, and true when the predicate is null.
        assertEquals(false, d(16, m0.f_2 { it is String }, 1)); assertEquals(true, d(16, m0.f_2(null), 1))
        // Case 17 records each key with the map's current value d, 3, into a cache. The cache is
        // also stored in f under the current scope b.
        val store = n0.t_2().apply { i = n0.ObservedScopeMap().apply { b = "scope"; d = 3 } }
        d(17, store, "a"); d(17, store, "b")
        val cache = store.i!!.c!!
        assertSame(cache, store.i!!.f["scope"]); assertEquals(mapOf("a" to 3, "b" to 3), cache)
    }

    @Test
    fun c4_completionBridges() {
        var closed = 0
        val s = b2.O_2 { object : d2.i_2 { override fun close() { closed++ } } }
        val why = Exception()
        d(5, s, why)
        assertSame(why, (s.h.channel.tryReceive().getOrNull() as b2.P_2).a); assertEquals(0, closed)
        s.j.getValue(); d(5, s, null); assertEquals(1, closed); assertTrue(s.h.channel.isEmpty)
        var res: Result<Unit>? = null
        // Case 9 resumes the continuation with Unit. Cases 13 and 14 cancel their futures, and
        // case 19 dismisses its target.
        d(9, f9.h_2(Continuation<Unit>(EmptyCoroutineContext) { res = it }), null); assertEquals(Unit, res!!.getOrThrow())
        val c = k4.m(); d(13, c, CancellationException()); assertTrue(c.m.isCancelled)
        val t = D6.b_2(); d(14, t, null); assertTrue(t.isCancelled)
        val o = o9.i_2(); d(19, o, null); assertTrue(o.dismissed)
    }

    @Test
    fun c4_failedFuture() {
        fun err(f: k4.m) = try { f.m.get(); null } catch (e: ExecutionException) { e.cause }
        val cause = IOException(); val a = k4.m(); d(13, a, RuntimeException(cause)); assertSame(cause, err(a))
        val w = RuntimeException(); val b = k4.m(); d(13, b, w); assertSame(w, err(b))
        assertThrows(IllegalArgumentException::class.java) { d(13, k4.m(), null) }
        d(13, k4.m().apply { m.complete(1) }, null)
    }

    @Test
    fun c5_replaySegmentAndViews() {
        val cap = io.sentry.android.replay.capture.c_2().apply { segmentId = 4 }
        val now = Date()
        d(11, io.sentry.android.replay.ReplayIntegration().apply { z = cap }, now)
        assertEquals(5, cap.j()); assertSame(now, cap.segmentTimestamp)
        val vt = io.sentry.android.replay.t_2().apply { p.add("a") }
        assertEquals(listOf("a", "b"), d(12, vt, arrayListOf<Any?>("b")))
    }

    @Test
    fun c6_otherCases() {
        // Case 0 adds the lambda's result to the list and returns true. Case 1 stores the packed
        // value 42L as the offset. Case 2 delivers the event to the relay listener registered
        // under the pair's first value.
        val ls = mutableListOf<Any?>(); assertEquals(true, d(0, K.f0_2 { 2f }, ls)); assertEquals(listOf(2f), ls)
        val sc = a0.e0_2(un); d(1, sc, v0.b_2(42L)); assertEquals(42L, sc.offset)
        val got = mutableListOf<ChannelEvent>(); EventRelay.register("ch") { got += it }
        val ev = ChannelEvent("n", 1); d(2, Pair("ch", 0), ev); assertEquals(listOf(ev), got)
        val dens = object : l1.c_2 { override val density = 2f }
        // Case 4 at density 2f turns the argument 1 into 112f.
        assertEquals(112f, d(4, dens, 1))
        // Case 8 copies the request with its first field set to null, keeping the other four.
        val req = d(8, d1.e_2 { d1.InterceptedResponse(it) }, d1.r_2("x", "t", "e", "y", 5)) as d1.r_2
        assertEquals(listOf(null, "t", "e", "y", 5), listOf(req.a, req.b, req.c, req.d, req.e))
        // The two-object constructor gives an effect whose dispose turns the source inactive.
        val src = i5.a_2(); (DispatchLambda(src, g.i_2()).invoke(null) as DisposableEffectResult).dispose(); assertFalse(src.active)
        val host = O0.H_2(); d(18, host, dens); assertSame(dens, host.density)
        val child = s0.e_2().apply { z_3 = true; A = 1 }
        val parent = s0.e_2().apply { z_3 = true; A = 2; children += child }
        val node = s0.e_2().apply { z_3 = true; A = 3; B = parent }
        // Case 20 clears B and A on the node and A on its parent and the parent's child, then
        // returns ContinueTraversal. A fresh node returns SkipSubtreeAndContinueTraversal.
        assertEquals(O0.A0_2.ContinueTraversal, d(20, e8.l_2(), node))
        assertEquals(listOf(null, null, null, null), listOf(node.B, node.A, parent.A, child.A))
        assertEquals(O0.A0_2.SkipSubtreeAndContinueTraversal, d(20, e8.l_2(), s0.e_2()))
        val m = w.D_2(); val e = w.E_2()
        // Cases 22 and 23 print "(this)" when the argument is the receiver itself, and the
        // argument's string otherwise.
        assertEquals(listOf("(this)", "1", "(this)", "2"), listOf(d(22, m, m), d(22, m, 1), d(23, e, e), d(23, e, 2)))
        val layer = y0.CanvasRecorder(); val cv = y0.CanvasRecorder()
        val scope = O0.J_2(1f, y0.DrawContext(7L, cv).apply { n = h4.j_2(e8.a_2(layer)) })
        val hnd = z0.b_2().apply { l = "L"; n = true; w_3 = true }
        // Case 26 draws the handle's layer only while n is true, so "L" appears once, but it draws
        // the handle onto the canvas on both calls. A save count of 0 shows that every save was
        // restored.
        d(26, hnd, scope); hnd.n = false; d(26, hnd, scope)
        assertEquals(listOf("L"), layer.drawn); assertEquals(listOf(hnd, hnd), cv.drawn); assertEquals(0, cv.saveCount)
    }

    @Test
    fun c7_boundLambda() {
        // Case 0 merges the queued 30f event into the accumulated 10f. The target becomes 40f,
        // moved is set, and the result is true for 5f. Invoking again with 40f returns false.
        val fc = FlingController(ScrollSpec(true, false)); fc.events.trySend(ScrollState(pk(0f, 30f), false))
        val acc = Ref.ObjectRef<Any?>().apply { element = ScrollState(pk(0f, 10f), false) }
        val to = Ref.FloatRef(); val moved = Ref.BooleanRef()
        assertEquals(true, BoundLambda(fc, acc, to, fc.spec, moved, 0).invoke(5f))
        assertEquals(40f, to.element); assertTrue(moved.element); assertEquals(false, BoundLambda(fc, acc, to, fc.spec, moved, 0).invoke(40f))
        val cv = y0.CanvasRecorder(); val ds = O0.J_2(1f, y0.DrawContext(pk(100f, 50f), cv)); val brush = w0.S_2()
        val layout = Q.g0_2().apply { layoutResult = Q.LayoutResult(Z0.TextLayout(10f, 20f)) }
        val cursor = S.l_2(z.d_2(1f))
        // Case 1 draws the content and then a cursor line from (31, 0) to (31, 20) with width 2f
        // and 1f, for a selection at offset 3 in a layout 20f tall.
        BoundLambda(cursor, e1.q_2.a, e1.y_2("abcd", 3L shl 32), layout, brush, 1).invoke(ds)
        assertEquals(listOf("content", listOf("line", brush, pk(31f, 0f), pk(31f, 20f), 2f, 1f)), cv.drawn)
        // With c at 0f and empty text only one more entry is drawn, so the total is 3 and no
        // second cursor line appears.
        cursor.c.value = 0f; BoundLambda(cursor, e1.q_2.a, e1.y_2("", 0L), layout, brush, 1).invoke(ds); assertEquals(3, cv.drawn.size)
        val kb = P0.d1_2(); val ln = O0.LocalsNode().apply { B = "b"; C = "c"; locals[P0.q0_2.s] = kb }
        val field = e1.y_2("t", 0L); val ts = S.v_2()
        // Case 2 copies the field, the locals node's B and C, and the keyboard local into ts.
        // Without a locals node, g stays null.
        BoundLambda(field, S.f_2(ln), e1.k_2(), Renderer(), Q.D_2(), 2).invoke(ts)
        assertEquals(listOf(field, "b", "c", kb), listOf(ts.h, ts.e, ts.f, ts.g))
        BoundLambda(field, S.f_2(null), e1.k_2(), Renderer(), Q.D_2(), 2).invoke(ts); assertNull(ts.g)
        val open = d0.b0_2(false); val item = b0.w_2()
        // Case 3 sets the open flag to true and stores the invoked index 5 on the item.
        BoundLambda(un, open, I.G_2(), Z8.d_2(), item, 3).invoke(5); assertEquals(true, open.getValue()); assertEquals(5, item.index)
        val reg = i.i_2(); val holder = g.a_2(); var out: Any? = null
        // Case 4 registers a callback under key "k" that writes its result to the lambda state.
        // The effect's dispose unregisters it.
        val fx = BoundLambda(holder, reg, "k", j.b_2(), d0.b0_2({ r: Any? -> out = r }), 4).invoke(d0.G_2()) as DisposableEffectResult
        (reg.registered["k"]!!.second as com.google.firebase.messaging.I_2).a("ok"); assertEquals("ok", out); assertEquals("k", holder.a!!.key)
        fx.dispose(); assertTrue(reg.registered.isEmpty())
        val act = Robolectric.buildActivity(Activity::class.java).setup().get()
        val popup = p1.r_2(act, act.getSystemService(WindowManager::class.java))
        val dismiss = {}
        // Case 5 attaches the popup with its dismiss callback and test tag. Disposing the effect
        // detaches it again.
        val px = BoundLambda(popup, dismiss, p1.v_2(), "tag", l1.m.Rtl, 5).invoke(d0.G_2()) as DisposableEffectResult
        assertNotNull(popup.parent); assertSame(dismiss, popup.onDismiss); assertEquals("tag", popup.testTag)
        px.dispose(); assertNull(popup.parent)
    }

    @Test
    fun c8_deferredAction() {
        val ctl = ScrollController(true, OffsetSpec()).apply { viewportSize = 100L shl 32 or 100L }
        val resumed = mutableListOf<Int>()
        fun ask(id: Int, top: Float) = ctl.requests.vector.add(BringRequest({ v0.c_2(0f, top, 10f, top + 20f) }, Continuation(EmptyCoroutineContext) { resumed += id }))
        ask(1, 150f); ask(2, 10f)
        val off = OffsetHolder()
        DeferredAction(ctl, off, OffsetSpec(), 0).invoke()
        assertEquals(listOf(2), resumed); assertEquals(1, ctl.requests.vector.size); assertEquals(70f, off.offset)
        val node = N.i_2(ctl)
        // Case 4 returns the node's rectangle adjusted by the controller, giving b of 80f for a
        // rectangle that starts at 150f.
        assertEquals(80f, (DeferredAction(node, O0.h0_2(0L), A.t_2 { v0.c_2(0f, 150f, 10f, 170f) }, 4).invoke() as v0.c_2).b)
        val sheet = a0.u3_2(a0.AnchoredState { true }).apply { b.current = a0.v3_2.Expanded }
        var hidden = 0
        // Case 8 runs the hide callback and moves the sheet to Hidden. Case 9 returns true and
        // moves it back to Expanded.
        DeferredAction(sheet, un, { hidden++ }, 8).invoke(); assertEquals(1, hidden); assertEquals(a0.v3_2.Hidden, sheet.b.current)
        assertEquals(true, DeferredAction(sheet, un, sheet, 9).invoke()); assertEquals(a0.v3_2.Expanded, sheet.b.current)
        val cap = io.sentry.android.replay.capture.c_2().apply { h = io.sentry.android.replay.capture.ReplayCacheStore() }
        val id = io.sentry.protocol.SentryId("0123456789abcdef0123456789abcdef")
        // Case 12 writes the four w_2 values as config entries. Cases 13 to 17 write the replay
        // id, segment id, replay type, timestamp and start screen, all as strings. Date(0) is
        // written in UTC ISO form with milliseconds.
        DeferredAction(null, io.sentry.android.replay.w_2(1, 2, 3, 4), cap, 12).invoke()
        listOf(13 to id, 14 to 7, 15 to io.sentry.SentryReplayEvent.ReplayType.BUFFER, 16 to Date(0), 17 to "Home").forEach { DeferredAction(null, it.second, cap, it.first).invoke() }
        assertEquals(mapOf("config.height" to "2", "config.width" to "1", "config.frame-rate" to "3", "config.bit-rate" to "4", "replay.id" to "0123456789abcdef0123456789abcdef",
            "segment.id" to "7", "replay.type" to "BUFFER", "segment.timestamp" to "1970-01-01T00:00:00.000Z", "replay.screen-at-start" to "Home"), cap.h!!.values)
        val grp = I.G_2().apply { d.f.setValue(Z8.d_2()) }; val rq = I.j_2()
        // Case 2 builds a reference that pairs the requester with the group's current context
        // value.
        val made = DeferredAction(d0.D_2(rq), grp, I.d_2(), 2).invoke() as I.l_2
        assertSame(rq, made.reference.requester); assertSame(grp.d.f.getValue(), made.reference.context)
        val content = object : (Any?, Any?, Any?, Any?) -> Any? { override fun invoke(a: Any?, b: Any?, c: Any?, e: Any?) = Unit }
        // Case 3 returns a provider that holds the content lambda and the count from the last
        // lambda, 3.
        val prov = DeferredAction(d0.b0_2(content), d0.b0_2({ k: Any? -> k }), { 3 }, 3).invoke() as M.s
        assertSame(content, prov.content); assertEquals(3, prov.count)
        val flag = d0.b0_2(false); val tip = U.V_2(); DeferredAction(un, flag, tip, 6).invoke(); assertTrue(tip.shown)
        val cp = d0.p_2(); val prev = e0.a_2(); cp.L.b = prev
        // When the body throws, the previous value of cp.L.b is restored and e is set, so the
        // NullPointerException leaves the state consistent.
        assertThrows(NullPointerException::class.java) { DeferredAction(cp, e0.a_2(), d0.D0_2(), d0.X()).invoke() }
        assertSame(prev, cp.L.b); assertTrue(cp.L.e)
        // The first chain returns the list unchanged. The cleaner case returns two copies of the
        // same certificate as a single entry.
        val cert = CertificateFactory.getInstance("X.509").generateCertificate(Base64.getDecoder().decode(CERT).inputStream())
        assertEquals(listOf(cert), DeferredAction(y9.k_2(null), listOf(cert), "h", 99).invoke())
        assertEquals(listOf(cert), DeferredAction(y9.k_2(y9.ChainCleaner()), y9.q_2(listOf(cert, cert)), y9.a_2(y9.HostUrl("h")), 1).invoke())
    }

    @Test
    fun c8_emptyQueueAndLinks() {
        // With an empty queue, case 0 resets the offset from 5f to 0f.
        val ctl = ScrollController(false, OffsetSpec())
        val off = OffsetHolder().apply { offset = 5f }
        DeferredAction(ctl, off, OffsetSpec(), 0).invoke(); assertEquals(0f, off.offset)
        // When the node has no requester, case 4 returns the rectangle unchanged and reports a
        // message starting "Expected BringIntoViewRequester".
        assertEquals(1f, (DeferredAction(N.i_2(ctl), O0.h0_2(0L), A.t_2 { v0.c_2(0f, 0f, 1f, 1f) }, 4).invoke() as v0.c_2).c)
        assertTrue(F.a_2.reported.last().startsWith("Expected BringIntoViewRequester"))
        val act = Robolectric.buildActivity(Activity::class.java).setup().get()
        // Case 7 starts an activity for a URL link. For a link with a listener it calls the
        // listener instead.
        DeferredAction(Q.N0_2(), Z0.e_2(Z0.n_2("https://example.org/a")), P0.e0_2(act), 7).invoke()
        assertEquals("https://example.org/a", shadowOf(act).nextStartedActivity.dataString)
        var clicked: Any? = null; val link = Z0.m { clicked = it }
        DeferredAction(Q.N0_2(), Z0.e_2(link), P0.e0_2(act), 7).invoke(); assertSame(link, clicked)
        // Case 5 removes the given listener from the view's listener list.
        val cv = P0.a_2(act); val lis = P0.b1_2 {}; io.sentry.config.a_2.t(cv).a.add(lis)
        DeferredAction(cv, object : P0.A_2() { override fun onViewAttachedToWindow(v: View) {}; override fun onViewDetachedFromWindow(v: View) {} }, lis, 5).invoke()
        assertTrue(io.sentry.config.a_2.t(cv).a.isEmpty())
        var seen = 0; val tr = object : android.transition.Transition() {
            override fun captureStartValues(v: android.transition.TransitionValues) { seen++ }
            override fun captureEndValues(v: android.transition.TransitionValues) {} }
        // Case 10 runs the transition over the content view, so its start values are captured at
        // least once.
        DeferredAction(androidx.fragment.app.m(true), act.findViewById(android.R.id.content), tr, 10).invoke(); assertTrue(seen > 0)
        // With activity resolution checks on, a link whose scheme nothing handles starts no
        // activity and does not throw.
        shadowOf(ap).checkActivities(true)
        DeferredAction(Q.N0_2(), Z0.e_2(Z0.n_2("nope:x")), P0.e0_2(act), 7).invoke()
        assertNull(shadowOf(act).nextStartedActivity)
    }

    @Test
    fun c9_flingAnimation() {
        // The receiver sends a 200f event during its first scroll. Every scroll adds the delta,
        // decoded from the low bits of o, to total.
        val fc = FlingController(ScrollSpec(true, false)); var total = 0f
        val receiver = ScrollReceiver { o ->
            if (total == 0f) fc.events.trySend(ScrollState(pk(0f, 200f), true))
            total += Float.fromBits(o.toInt()); o
        }
        val fling = FlingAnimation(Ref.FloatRef().apply { element = 300f }, Ref.ObjectRef<Any?>().apply { element = z.n_2(0f) },
            Ref.ObjectRef<Any?>().apply { element = ScrollState(pk(0f, 300f), false) }, 100f, fc, 10f, fc.spec, null)
        // Invokes the suspending lambda directly with the blocking coroutine's continuation, so
        // runBlocking returns only when the fling ends.
        runBlocking { suspendCoroutineUninterceptedOrReturn<Any?> { fling.invoke(receiver, it) } }
        // 500f is the first target of 300f plus the 200f event sent during the first scroll.
        assertEquals(500f, total)
        // An event that arrives after a jump becomes the new target on its own.
        val gap = FlingController(ScrollSpec(true, false)); var moved = 0f
        val small = FlingAnimation(Ref.FloatRef().apply { element = 30f }, Ref.ObjectRef<Any?>().apply { element = z.n_2(0f) },
            Ref.ObjectRef<Any?>().apply { element = ScrollState(pk(0f, 30f), false) }, 100f, gap, 10f, gap.spec, null)
        runBlocking {
            // The 20 ms delay sends the event after the animation has started.
            launch { delay(20); gap.events.trySend(ScrollState(pk(0f, 40f), false)) }
            suspendCoroutineUninterceptedOrReturn<Any?> { small.invoke(ScrollReceiver { o -> moved += Float.fromBits(o.toInt()); o }, it) }
        }
        assertEquals(70f, moved)
    }

    @Test
    fun c10_multiHandler() {
        val v = View(ap); val ins = P1.I0_2(P1.InsetsTable(mapOf(1 to P1.InsetValues(1, 2, 3, 4), 8 to P1.InsetValues(9, 9, 9, 9))))
        assertSame(ins, MultiHandler(0).P(v, ins)); assertEquals(listOf(1, 2, 3, 4), listOf(v.paddingLeft, v.paddingTop, v.paddingRight, v.paddingBottom))
        v.setPadding(5, 0, 5, 0); MultiHandler(1).P(v, ins); assertEquals(listOf(5, 2, 5, 4), listOf(v.paddingLeft, v.paddingTop, v.paddingRight, v.paddingBottom))
        // Cases 25 to 29 look up package data or the label for the context. Case 27 returns the
        // label "Program".
        assertEquals(ap.packageName, (MultiHandler(25).d(ap) as android.content.pm.PackageInfo).packageName)
        assertEquals(ap.packageName, (MultiHandler(26).d(ap) as android.content.pm.PackageInfo).packageName)
        assertEquals("Program", MultiHandler(27).d(ap))
        assertEquals(ap.packageName, (MultiHandler(28).d(ap) as android.content.pm.ApplicationInfo).packageName)
        assertEquals(ap.packageName, (MultiHandler(29).d(ap) as android.content.pm.ApplicationInfo).packageName)
        val comps = H6.t_2(mapOf(Context::class.java to ap))
        // Cases 3 to 5 create transport factories with backends "default", "legacy" and "cct".
        // Case 6 builds installations over the given container.
        assertEquals(listOf("default", "legacy", "cct"), (3..5).map { (MultiHandler(it).g(comps) as com.google.firebase.datatransport.TransportFactory).backend })
        assertSame(comps, (MultiHandler(6).g(comps) as com.google.firebase.installations.Installations).container)
        val id = MultiHandler(21).evaluate() as String
        // Case 21 returns a random 16-hex-digit string with "4" at the thirteenth position, so two
        // calls differ.
        assertTrue(id.matches(Regex("[0-9a-f]{12}4[0-9a-f]{3}"))); assertNotEquals(id, MultiHandler(21).evaluate())
        assertTrue(MultiHandler(20).evaluate() is io.sentry.x1_2); assertEquals(true, MultiHandler(0).evaluate())
        // Case 11 serializes the map to JSON bytes. Case 0 returns its argument.
        assertEquals("{\"k\":1}", String(MultiHandler(11).apply(o7.e_2(mapOf("k" to 1))) as ByteArray))
        val p = i3.o_2(); assertSame(p, MultiHandler(0).apply(p))
        // Case 9 returns 403 for null and case 0 returns -1.
        assertEquals(listOf(403, -1), listOf(MultiHandler(9).G(null), MultiHandler(0).G(null)))
        assertEquals(16, (MultiHandler(0).b().single() as i3.k_2).flags)
        assertSame(e1.q_2.a, MultiHandler(0).c(Z0.g_2()).offsetMapping); assertNull(MultiHandler(0).i())
    }

    @Test
    fun c10_nullContextLookups() {
        (25..29).forEach { assertNull(MultiHandler(it).d(null)) }
    }

    companion object {
        /**
         * Base64 DER text parsed as an X.509 certificate in c8_deferredAction.
         */
        const val CERT = "MIIBbjCCARWgAwIBAgIUAmFqqwvUI4qFpoFyeaKBM3r3gpAwCgYIKoZIzj0EAwIwDDEKMAgGA1UEAwwBYTAgFw0yNjEyMTMwMTMyMjdaGA8yMTI2MTExOTAxMzIyN1owDDEKMAgGA1UEAwwBYTBZMBMGByqGSM49AgEGCCqGSM49AwEHA0IABG1DTH4yGbmL92i8xAqk7MCU6GCeFTaRJSW/8TlEYRlM2me+53SCPhKg1YWPTXZ/HeNk0HeH2vLmssqFIm6GFp+jUzBRMB0GA1UdDgQWBBQBeuGqO+xdNEYxVaeqcZBmkzggQDAfBgNVHSMEGDAWgBQBeuGqO+xdNEYxVaeqcZBmkzggQDAPBgNVHRMBAf8EBTADAQH/MAoGCCqGSM49BAMCA0cAMEQCIGPUguyibD19JsjHDRiiYhfgONLaG7Jw4oplwcRfrHpXAiAXGLVAL3ACqic/O/RBlKmVddKSFeS1xa6zuPXIRBHB4A=="
    }
}
