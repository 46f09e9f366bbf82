/*
 * Exercises SwitchingTaskRunnable, a Runnable that takes three untyped arguments plus an integer
 * id, and the id decides which job the arguments feed. The jobs tested here are playback queue and
 * load-event updates, crash event files, key events, fragment transitions, messaging intents, HTTP
 * callbacks, emoji font loading, replay capture, scope persistence, Firebase app init, work
 * completion, WebView client messages and surface sync. Each test builds the objects one id
 * expects, runs it synchronously through the run helper, then checks what changed on those objects
 * or in files under the cache directory. Tests that post to the main looper drain it with idle
 * before asserting. The static app and plugin registries are cleared around every test, so ids 15
 * and 16 start from empty maps.
 */
package app.dispatch

import analytics.EventCollector
import analytics.PlayerEngine
import android.app.Activity
import android.content.ComponentName
import android.content.Intent
import android.content.IntentFilter
import android.content.pm.ProviderInfo
import android.graphics.Bitmap
import android.graphics.Matrix
import android.net.Uri
import android.os.Handler
import android.os.Looper
import android.view.KeyEvent
import android.view.SurfaceView
import android.view.View
import android.webkit.ClientCertRequest
import android.webkit.WebResourceRequest
import android.webkit.WebView
import android.widget.FrameLayout
import android.widget.TextView
import androidx.fragment.app.E0_2
import androidx.fragment.app.EffectInfo
import androidx.fragment.app.Fragment
import androidx.fragment.app.e_2
import androidx.fragment.app.m
import appcore.AppInstance
import channels.MessageTransport
import com.google.common.collect.ImmutableList
import com.google.firebase.messaging.g_2
import common.CallbackBridge
import corebridge.InitResponse
import crash.CrashController
import crash.CrashReporter
import crash.SessionWriter
import crash.UncaughtHandler
import crashlyticsbridge.CrashlyticsPlugin
import emoji.FontEmojiLoader
import http.CallHandle
import http.HttpResult
import http.RawCall
import http.ResultCallback
import io.flutter.plugins.firebase.core.FlutterFirebasePlugin
import io.flutter.plugins.firebase.core.FlutterFirebasePluginRegistry
import io.flutter.plugins.firebase.crashlytics.FlutterError
import io.sentry.ILogger
import io.sentry.SentryLevel
import io.sentry.SentryOptions
import io.sentry.android.replay.MainLooperHandler
import io.sentry.android.replay.ScreenshotRecorderCallback
import io.sentry.android.replay.v_2
import io.sentry.android.replay.w_2
import io.sentry.cache.f_2
import io.sentry.flutter.SentryFlutterReplayRecorder
import io.sentry.Scope
import io.sentry.SpanContext
import io.sentry.SpanId
import io.sentry.protocol.SentryId
import lazyinit.LockedLazy
import messaging.PigeonCodec
import misc.KeyCodes
import options.AppInstanceStore
import options.FirebaseOptionsData
import org.json.JSONObject
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.After
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import source.LoadDetails
import source.PeriodId
import support.KeyEventDispatcher
import surfaces.SurfaceSyncHolder
import tasks.CompletionSource
import v4.SettableResultFuture
import webviewbridge.ClientApi
import webviewbridge.ProxyRegistrar
import webviewbridge.WebViewClientProxy
import work.ExecutionListener
import work.WorkProcessor
import work.WorkRunner
import workid.GenerationalId
import workmodel.WorkSpec
import java.io.File
import java.io.IOException
import java.util.concurrent.LinkedBlockingQueue
import java.util.concurrent.ThreadPoolExecutor
import java.util.concurrent.TimeUnit.SECONDS

/**
 * Robolectric supplies the application context, a shadowed main looper and shadow package manager
 * and content resolver that the tests below configure.
 */
@RunWith(RobolectricTestRunner::class)
class SwitchingTaskRunnableTest {
    private val ctx get() = RuntimeEnvironment.getApplication()
    /**
     * Collects the message text of every Sentry log call routed through opts, at any level. d8 and
     * d9 compare it to exact lists, so any extra message logged through opts would fail them.
     */
    private val logged = ArrayList<String>()
    /**
     * Debug is on and isEnabled answers true for every level, so each log call reaches the
     * recording logger whatever its level.
     */
    private val opts = SentryOptions().apply {
        isDebug = true
        setLogger(object : ILogger {
            override fun log(l: SentryLevel, m: String, vararg a: Any?) { logged += m }
            override fun log(l: SentryLevel, m: String, t: Throwable?) { logged += m }
            override fun log(l: SentryLevel, t: Throwable?, m: String, vararg a: Any?) { logged += m }
            override fun isEnabled(l: SentryLevel?) = true
        })
    }
    /**
     * Holds api key "key" and project "proj"; d10 expects "key" back as the apiKey option of the
     * init response.
     */
    private val fo = FirebaseOptionsData("app", "key", null, null, null, null, "proj")

    /**
     * Runs both before and after each test, so a test never sees apps or plugins left over from
     * another and leaves none behind.
     */
    @Before @After
    fun reset() {
        AppInstance.instances.clear()
        FlutterFirebasePluginRegistry.registeredPlugins.clear()
    }

    /**
     * Builds a fresh task per call and runs it on the test thread, so everything the chosen id
     * does synchronously has happened when run returns.
     */
    private fun run(d: Any?, a: Any?, b: Any?, id: Int) = SwitchingTaskRunnable(d, a, b, id).run()
    private fun idle() = shadowOf(Looper.getMainLooper()).idle()
    /**
     * Puts a new completion source into the slot the id reads it from. For id 16 it is the second
     * argument, with app third. For the other ids it is the third, and the second is a, or app
     * when a is null. So result(null, null, app, 15) becomes run(null, app, source, 15). The
     * caller gets the source's future to check.
     */
    private fun result(d: Any?, a: Any?, app: Any?, id: Int) = CompletionSource<Any?>().also {
        if (id == 16) run(d, it, app, id) else run(d, a ?: app, it, id)
    }.task.future
    /**
     * Draining the looper after setContentView lets the view attach to the window before the test
     * runs an id that needs an attached view.
     */
    private fun activity(v: View) = Robolectric.buildActivity(Activity::class.java).setup().get().also { it.setContentView(v); idle() }

    @Test
    fun d1_mediaQueueAndLoadEvents() {
        val (p0, p1) = PeriodId("a") to PeriodId("b")
        val c = EventCollector(PlayerEngine(listOf("a", "b"), 1))
        val core = PlaybackCore(c)
        run(core, ImmutableList.builder<PeriodId>().add(p0).add(p1), p1, 0)
        val details = LoadDetails()
        run(SourceEventRelay(core), android.util.Pair(3, p0), details, 1)
        val t = c.queueTracker
        // The queue holds p0 and p1 in order, with playing period p0 and reading and current
        // period p1.
        assertEquals(listOf(p0, p1, p0, p1, p1), listOf(*t.queue.toTypedArray(), t.playingPeriodId, t.readingPeriodId, t.currentPeriodId))
        assertEquals(setOf(p0, p1), t.timelines.keys)
        assertEquals(Triple(3, p0, details), c.loadEvents.single())
    }

    @Test
    fun d2_nonFatalEventPersisted() {
        val dir = File(ctx.cacheDir, "crash")
        val ctl = CrashController(SessionWriter(dir)).apply { openSessionId = "s1" }
        run(CrashReporter(ctl), FlutterError("boom"), mapOf("k" to "v"), 2)
        val ev = JSONObject(File(dir, "s1/event0").readText())
        assertEquals("error", ev["type"])
        assertEquals("v", ev.getJSONObject("keys")["k"])
    }

    @Test
    fun d2_skippedWhileCrashingOrWithoutSession() {
        val dir = File(ctx.cacheDir, "crash2")
        val ctl = CrashController(SessionWriter(dir)).apply { openSessionId = "s1" }
        ctl.uncaughtHandler = UncaughtHandler().apply { isHandling.set(true) }
        run(CrashReporter(ctl), FlutterError("a"), null, 2)
        ctl.uncaughtHandler = null
        ctl.openSessionId = null
        run(CrashReporter(ctl), FlutterError("b"), null, 2)
        assertFalse(dir.exists())
    }

    @Test
    fun d3_keyUpEvent() {
        val d = KeyEventDispatcher()
        // Id 3 sends a list of four values for a key-up event: false, the two codes from KeyCodes,
        // then the event time 42 given as the event's second constructor argument.
        run(d, KeyCodes(0x70004, 0x61), KeyEvent(1, 42, KeyEvent.ACTION_UP, KeyEvent.KEYCODE_A, 0), 3)
        assertEquals(listOf(listOf(false, 0x70004L, 0x61L, 42L)), d.sent)
    }

    @Test
    fun d4_fragmentTransitionEndAndEnterChoice() {
        val container = FrameLayout(ctx)
        val child = View(ctx).also { container.addView(it) }
        container.startViewTransition(child)
        container.removeView(child)
        val op = E0_2(Fragment())
        val effect = e_2(EffectInfo(op)).also { op.effects += it }
        run(container, child, effect, 4)
        assertNull(child.parent)
        assertTrue(op.completed)
        val asked = ArrayList<Any>()
        // Each fragment adds itself to asked when its enter transition callback is read, which
        // shows which fragment id 5 consulted.
        fun frag() = object : Fragment() { override fun getEnterTransitionCallback() = also { asked += it } }
        val (fin, fout) = frag() to frag()
        // With m(true) id 5 reads the second fragment's callback, and with m(false) the first's,
        // giving the order fout, fin.
        run(E0_2(fin), E0_2(fout), m(true), 5)
        run(E0_2(fin), E0_2(fout), m(false), 5)
        assertEquals(listOf(fout, fin), asked)
    }

    @Test
    fun d5_messagingIntentAndAutoInit() {
        val svc = g_2()
        val i = Intent("msg")
        assertTrue(result(svc, i, null, 6).isDone)
        assertEquals(listOf(i), svc.handled)
        for (on in listOf(false, true)) assertEquals(mapOf("isAutoInitEnabled" to on), result(null, mapOf("enabled" to on), null, 18).get())
    }

    @Test
    fun d5_failingIntentStillCompletesAndMissingFlagFails() {
        val svc = object : g_2() { override fun handleIntent(intent: Intent?) = throw IllegalStateException() }
        val src = CompletionSource<Any?>()
        assertTrue(runCatching { run(svc, null, src, 6) }.isFailure)
        assertTrue(src.task.future.isDone)
        assertTrue(result(null, emptyMap<String, Any>(), null, 18).isCompletedExceptionally)
    }

    /**
     * Receives responses and errors in arrival order. JUnit builds a new test instance per test,
     * so got, http and cb start fresh each time.
     */
    private val got = ArrayList<Any?>()
    private val http = CallHandle<Any?>(RawCall())
    private val cb = object : ResultCallback<Any?> {
        override fun onResponse(call: CallHandle<Any?>, response: HttpResult<Any?>?) { got += response }
        override fun onFailure(call: CallHandle<Any?>, error: Throwable?) { got += error }
    }

    @Test
    fun d6_httpResultDelivery() {
        val r = HttpResult<Any?>(200, "ok")
        val e = IOException("net")
        run(CallbackBridge(http), cb, r, 7)
        run(CallbackBridge(http), cb, e, 8)
        assertEquals(listOf(r, e), got)
    }

    @Test
    fun d6_canceledCallFails() {
        // Once the raw call is marked canceled, id 7 reports an IOException with message
        // "Canceled" instead of the 200 response.
        http.rawCall.canceled = true
        run(CallbackBridge(http), cb, HttpResult<Any?>(200, "ok"), 7)
        assertEquals("Canceled", (got.single() as IOException).message)
    }

    /**
     * Runs id 9 with a single-thread pool. awaitTermination returns true only after the pool has
     * been shut down and has emptied, and the test never calls shutdown, so the check passes only
     * if the id 9 work shuts the pool down.
     */
    private fun loadFont() = android.support.v4.media.session.e_2().also {
        val pool = ThreadPoolExecutor(1, 1, 1, SECONDS, LinkedBlockingQueue())
        run(FontEmojiLoader(ctx), it, pool, 9)
        assertTrue(pool.awaitTermination(5, SECONDS))
    }

    @Test
    fun d7_emojiFontLoad() {
        // Registers a provider for the emoji font action under authority "fonts" and serves the
        // bytes of "font" from its content URI, so id 9 finds and loads it.
        val cn = ComponentName(ctx, "FontProvider")
        shadowOf(ctx.packageManager).run {
            addOrUpdateProvider(ProviderInfo().apply { authority = "fonts"; packageName = cn.packageName; name = cn.className })
            addIntentFilterForProvider(cn, IntentFilter("androidx.content.action.LOAD_EMOJI_FONT"))
        }
        shadowOf(ctx.contentResolver).registerInputStream(Uri.parse("content://fonts"), "font".byteInputStream())
        assertEquals("font", String(loadFont().loaded as ByteArray))
    }

    @Test
    fun d7_missingProviderFails() {
        // No provider is registered in this test, so id 9 records a failure carrying this message.
        assertEquals("EmojiCompat font provider not available on this device.", loadFont().failure!!.message)
    }

    private val shots = ArrayList<Bitmap>()
    /**
     * The recorder gets opts, a 50 by 50 bitmap, a handler on the main looper, a callback that
     * keeps each captured bitmap, and a lazy Matrix.
     */
    private fun recorder() = v_2(opts, Bitmap.createBitmap(50, 50, Bitmap.Config.ARGB_8888), MainLooperHandler(Handler(Looper.getMainLooper())),
        object : ScreenshotRecorderCallback { override fun C(bitmap: Bitmap) { shots += bitmap } }, LockedLazy { Matrix() })

    @Test
    fun d8_replayCapture() {
        val tv = TextView(ctx).apply { text = "secret" }
        val rec = recorder()
        run(rec, activity(tv).window, tv, 10)
        idle()
        assertTrue(rec.z.get())
        assertSame(rec.u, shots.single())
        val calls = ArrayList<Any>()
        // Id 14 sends "ReplayRecorder.start" with the directory and the first three w_2 values as
        // width 8, height 6 and frame rate 2. The fourth value is not part of the map.
        run(SentryFlutterReplayRecorder { n, a -> calls.addAll(listOf(n, a)) }, "dir", w_2(8, 6, 2, 0), 14)
        assertEquals(listOf("ReplayRecorder.start", mapOf("directory" to "dir", "width" to 8, "height" to 6, "frameRate" to 2)), calls)
    }

    @Test
    fun d8_failedCaptureLogged() {
        // With z already set and a null window, capture fails. Id 10 clears z and logs the failure
        // message exactly once.
        val rec = recorder().apply { z.set(true) }
        run(rec, null, null, 10)
        assertFalse(rec.z.get())
        assertEquals(listOf("Failed to capture replay recording"), logged)
    }

    @Test
    fun d9_guardedTaskAndTracePersisted() {
        var ran = false
        run(Runnable { ran = true }, opts, "ok", 12)
        run(Runnable { error("x") }, opts, "bad", 12)
        assertTrue(ran)
        assertEquals(listOf("Failed to execute task bad"), logged)
        val obs = f_2(File(ctx.cacheDir, "scope"))
        val scope = Scope(opts)
        fun trace() = JSONObject(File(ctx.cacheDir, "scope/trace.json").readText())
        // Id 13 writes the scope's trace to trace.json. With a null span context it takes the
        // scope's propagation trace id, op "default" and origin "auto". With a span context it
        // uses that context's op.
        run(obs, null, scope, 13)
        assertEquals(listOf(scope.propagationContext.traceId.toString(), "default", "auto"), listOf(trace()["trace_id"], trace()["op"], trace()["origin"]))
        run(obs, SpanContext(SentryId(), SpanId(), "http", null, null), scope, 13)
        assertEquals("http", trace()["op"])
    }

    @Test
    fun d10_appInitResponse() {
        // The plugin's constants are keyed by the registry name "p" in the response, and are built
        // from the app passed in.
        FlutterFirebasePluginRegistry.registeredPlugins["p"] = object : FlutterFirebasePlugin {
            override fun getPluginConstantsForFirebaseApp(app: AppInstance) = mapOf("k" to app.name)
        }
        // Id 15 returns an InitResponse with the app name, its options, data collection enabled
        // and every registered plugin's constants.
        val r = result(null, null, AppInstance("a", fo, ctx), 15).get() as InitResponse
        assertEquals(listOf("a", "key", true, mapOf("p" to mapOf("k" to "a"))), listOf(r.name, r.options!!["apiKey"], r.dataCollectionEnabled, r.pluginConstants))
    }

    @Test
    fun d10_nullNameOrDeletedAppFails() {
        // A null app name fails the future with a cause naming the null "name" field, and a
        // deleted app fails it as well.
        val noName = result(null, null, AppInstance(null, fo, ctx), 15)
        assertEquals("Nonnull field \"name\" is null.", runCatching { noName.get() }.exceptionOrNull()!!.cause!!.message)
        assertTrue(result(null, null, AppInstance("d", fo, ctx).apply { deleted = true }, 15).isCompletedExceptionally)
    }

    @Test
    fun d11_collectionFlagForDefaultAppOnly() {
        val def = AppInstanceStore.create(fo, ctx, "[DEFAULT]").apply { dataCollectionEnabled = false }
        val plugin = CrashlyticsPlugin(ctx)
        assertEquals(mapOf("isCrashlyticsCollectionEnabled" to false), result(plugin, null, def, 16).get())
        assertEquals(emptyMap<String, Any>(), result(plugin, null, AppInstance("other", fo, ctx), 16).get())
    }

    @Test
    fun d12_workProcessorCompletion() {
        val p = WorkProcessor()
        val spec = WorkSpec("W")
        val runner = WorkRunner(spec).also { p.runners[spec.id] = it }
        val told = ArrayList<Any>()
        p.listeners += ExecutionListener { id, re -> told.addAll(listOf(id, re)) }
        run(p, SettableResultFuture<Boolean>().apply { complete(false) }, runner, 17)
        assertNull(p.getRunner(spec.id))
        val newer = WorkRunner(spec).also { p.runners[spec.id] = it }
        run(p, SettableResultFuture<Boolean>().apply { completeExceptionally(Exception()) }, runner, 17)
        assertSame(newer, p.getRunner(spec.id))
        val id = GenerationalId(spec.id, 0)
        assertEquals(listOf(id, false, id, true), told)
    }

    @Test
    fun d13_webViewClientMessages() {
        val sent = ArrayList<Any?>()
        // The transport records the channel name and message of each send, then replies with an
        // empty list so the call completes.
        val proxy = WebViewClientProxy(ClientApi(ProxyRegistrar(MessageTransport { ch, msg, reply -> sent.addAll(listOf(ch, msg)); reply(listOf<Any?>()) }, PigeonCodec())))
        val wv = WebView(ctx)
        val cert = object : ClientCertRequest() {
            override fun getKeyTypes() = null
            override fun getPrincipals() = null
            override fun getHost() = "h"
            override fun getPort() = 1
            override fun proceed(k: java.security.PrivateKey?, c: Array<out java.security.cert.X509Certificate>?) {}
            override fun ignore() {}
            override fun cancel() {}
        }
        // A dynamic proxy that answers equals by identity and null to everything else. That is
        // enough for list equality in the final assertion.
        val req = java.lang.reflect.Proxy.newProxyInstance(javaClass.classLoader, arrayOf(WebResourceRequest::class.java)) { p, m, a -> if (m.name == "equals") p === a[0] else null } as WebResourceRequest
        // Ids 19 and 20 send the proxy, the WebView and the request object on the
        // client-certificate and request-loading channels.
        run(proxy, wv, cert, 19)
        run(proxy, wv, req, 20)
        val pre = "dev.flutter.pigeon.webview_flutter_android.WebViewClient."
        assertEquals(listOf(pre + "onReceivedClientCertRequest", listOf(proxy, wv, cert), pre + "requestLoading", listOf(proxy, wv, req)), sent)
    }

    @Test
    fun d14_surfaceSyncWhenAttached() {
        val sv = SurfaceView(ctx)
        val detached = SurfaceSyncHolder()
        run(detached, sv, io.sentry.android.core.a_2 { error("ran") }, 21)
        assertNull(detached.syncGroup)
        activity(sv)
        val holder = SurfaceSyncHolder()
        var ran = false
        run(holder, sv, io.sentry.android.core.a_2 { ran = true }, 21)
        assertNotNull(holder.syncGroup)
        assertTrue(ran)
    }
}
