/*
 * Exercises DispatchTask, a Runnable whose last constructor argument selects what it does with the
 * other four. The jobs are releasing an AudioTrack on a shared executor, writing session metadata
 * files, installing a window callback, drawing a view for a screenshot, initializing a config app,
 * notifying work listeners, sending WebView client messages and scheduling transport events. Each
 * test builds the four arguments, runs the task directly or on an executor, and then inspects the
 * objects it touched. Inline executors and main-looper idling keep every effect finished before
 * the assertions.
 */
package app.dispatch2

import android.app.Activity
import android.app.Dialog
import android.graphics.Bitmap
import android.graphics.Canvas
import android.media.AudioManager
import android.media.AudioTrack
import android.net.http.SslCertificate
import android.net.http.SslError
import android.os.Handler
import android.os.Looper
import android.os.Message
import android.view.View
import android.view.Window
import android.webkit.SslErrorHandler
import android.webkit.WebResourceError
import android.webkit.WebResourceRequest
import android.webkit.WebResourceResponse
import android.webkit.WebView
import androidx.appcompat.widget.N1_2
import androidx.work.impl.WorkDatabase
import androidx.work.impl.WorkDatabase_Impl
import app.bridge.WorkInput
import backend.BackendEventEncoder
import config.ConfigOptions
import config.ConfigRegistry
import config.ConfigResult
import events.TransportCallback
import executors.SerialExecutor
import io.sentry.ILogger
import io.sentry.SentryLevel
import java.io.File
import java.lang.reflect.Proxy
import java.util.Date
import java.util.concurrent.CountDownLatch
import java.util.concurrent.Executor
import java.util.concurrent.Executors
import java.util.concurrent.TimeUnit.SECONDS
import messaging.PigeonCodec
import metadata.RolloutsStateStore
import metadata.SessionFileStore
import org.junit.Assert.*
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import runtime.WorkExecutor
import scheduler.EventScheduler
import scheduling.WorkListener
import tasks.TaskCompletionSource
import transport.TransportContext
import transport.TransportEvent
import webview.Registrar
import webview.WebViewClient
import webview.WebViewClientHolder

@RunWith(RobolectricTestRunner::class)
class DispatchTaskTest {
    private val ctx get() = RuntimeEnvironment.getApplication()
    /**
     * Runs each submitted task on the caller's thread, so executor-based work is complete when run
     * returns.
     */
    private val direct = Executor { it.run() }
    private fun idle() = shadowOf(Looper.getMainLooper()).idle()
    /**
     * Implements interface c with a dynamic proxy. equals compares by identity, and every other
     * call appends its argument list to log and returns null.
     */
    private fun <T> rec(c: Class<T>, log: MutableList<Any?> = ArrayList()): T = c.cast(
        Proxy.newProxyInstance(c.classLoader, arrayOf(c)) { p, m, a -> if (m.name == "equals") p === a[0] else { log += a?.toList(); null } })

    @Test
    fun d15_audioTrackRelease() {
        val track = { AudioTrack(AudioManager.STREAM_MUSIC, 8000, 4, 2, 1024, AudioTrack.MODE_STREAM) }
        val got = ArrayList<ReleaseToken?>()
        val token = ReleaseToken()
        val a = track()
        val pool = Executors.newSingleThreadExecutor()
        // Holding the lock while setting the holder and submitting keeps the pool's tasks from
        // touching the count before both are queued. Starting from 2, the two tasks take it to 0,
        // and the holder's executor ends up null.
        synchronized(ExecutorHolder.lock) {
            ExecutorHolder.executor = pool; ExecutorHolder.refCount = 2
            for ((t, k) in listOf(a to token, track() to null)) pool.execute(DispatchTask(t, audio.ReleaseCallback { got += it }, Handler(Looper.getMainLooper()), k, 0))
        }
        // awaitTermination succeeds only after the pool has been shut down, and the test never
        // shuts it down, so this confirms the release path shuts it down once the count reaches
        // zero.
        assertTrue(pool.awaitTermination(5, SECONDS))
        assertNull(ExecutorHolder.executor)
        assertEquals(0, ExecutorHolder.refCount)
        assertEquals(AudioTrack.STATE_UNINITIALIZED, a.state)
        // The callbacks go through the main looper, so they arrive only after idle, in submission
        // order: the token first, then null.
        idle()
        assertEquals(listOf(token, null), got)
    }

    @Test
    fun d16_rolloutsStateWritten() {
        val store = RolloutsStateStore(SessionFileStore(kotlin.io.path.createTempDirectory().toFile()))
        val n = N1_2().apply { s.set("u1", false); m = store }
        // Id 1 writes the user id, the custom keys and the rollout list as JSON files under
        // sessions/<session id>/.
        DispatchTask(n, "s1", mapOf("k" to "v"), listOf(mapOf("rolloutId" to "r1")), 1).run()
        val f = { s: String, name: String -> File(store.fileStore.directory, "sessions/$s/$name") }
        assertEquals("""{"userId":"u1"}""", f("s1", "user-data").readText())
        assertEquals("""{"k":"v"}""", f("s1", "keys").readText())
        assertEquals("""{"rolloutsState":[{"rolloutId":"r1"}]}""", f("s1", "rollouts-state").readText())
        // A directory is created at the s2 rollouts-state path first. After id 1 runs with a list
        // that holds a plain string, the path no longer exists.
        f("s2", "rollouts-state").mkdirs()
        DispatchTask(n, "s2", emptyMap<Any, Any>(), listOf("r"), 1).run()
        assertFalse(f("s2", "rollouts-state").exists())
    }

    @Test
    fun d17_windowCallbackInstalled() {
        val act = Robolectric.buildActivity(Activity::class.java).setup().get()
        val ran = ArrayList<Int>()
        val cb = rec(Window.Callback::class.java)
        DispatchTask(act.window, cb, Runnable { ran += 1 }, null, 2).run()
        assertSame(cb, act.window.callback)
        act.window.decorView.viewTreeObserver.dispatchOnDraw()
        idle()
        assertEquals(listOf(1), ran)
        val w = Dialog(act).window!!
        DispatchTask(w, cb, null, null, 2).run()
        assertNotSame(cb, w.callback)
    }

    @Test
    fun d18_screenshotDraw() {
        val logs = ArrayList<Any?>()
        val canvas = Canvas(Bitmap.createBitmap(4, 4, Bitmap.Config.ARGB_8888))
        var drawn: Canvas? = null
        val latch = CountDownLatch(2)
        DispatchTask(object : View(ctx) { override fun onDraw(c: Canvas) { drawn = c } }, canvas, rec(ILogger::class.java, logs), latch, 3).run()
        assertSame(canvas, drawn)
        assertEquals(1, latch.count)
        val boom = IllegalStateException()
        DispatchTask(object : View(ctx) { override fun onDraw(c: Canvas) = throw boom }, canvas, rec(ILogger::class.java, logs), latch, 3).run()
        assertEquals(0, latch.count)
        assertEquals(listOf(listOf(SentryLevel.ERROR, "Taking screenshot failed (view.draw).", boom)), logs)
    }

    /**
     * Runs id 4 with the registry, the options, the app name and a completion source. It returns
     * the future's value or the exception from get, whose cause is the real failure.
     */
    private fun initApp(key: String?, app: String): Result<Any?> {
        val tcs = TaskCompletionSource()
        DispatchTask(ConfigRegistry(ctx), ConfigOptions(key, "1:a", "db", null, "s", null, "p", "dn"), app, tcs, 4).run()
        return runCatching { tcs.task.future.get() }
    }

    @Test
    fun d19_appInitFromOptions() {
        val r = initApp("k", "d19").getOrThrow() as ConfigResult
        assertEquals("d19", r.name)
        assertEquals("k", r.options!!["apiKey"])
        assertEquals(emptyMap<String, Any?>(), r.pluginConstants)
        assertEquals("dn", ConfigRegistry.nameMap["d19"])
        assertEquals("ApiKey must be set.", initApp(null, "d19b").exceptionOrNull()!!.cause!!.message)
        assertNull(ConfigRegistry.nameMap["d19b"])
    }

    @Test
    fun d20_listenersThenSchedule() {
        val log = ArrayList<Any?>()
        val l = object : WorkListener {
            override fun onInput(payload: Any?) { log += payload }
            override fun schedule(database: WorkDatabase) { log += database }
        }
        val db = WorkDatabase_Impl(ctx, null)
        DispatchTask(listOf(l, l), WorkInput("w", "in"), WorkExecutor(direct), db, 5).run()
        assertEquals(listOf("in", "in", db, db), log)
    }

    @Test
    fun d21_webViewClientMessages() {
        val sent = ArrayList<Any?>()
        // Records only the last dotted part of each channel name and the message, and replies with
        // an empty list.
        val h = WebViewClientHolder(WebViewClient(Registrar({ c, m, r -> sent += c.substringAfterLast('.'); sent += m; r(listOf<Any?>()) }, PigeonCodec())))
        val wv = WebView(ctx)
        val req = rec(WebResourceRequest::class.java)
        val args = listOf(
            Message.obtain() to Message.obtain(),
            object : SslErrorHandler() {} to SslError(3, SslCertificate("a", "b", Date(), Date()), "u"),
            req to object : WebResourceError() { override fun getErrorCode() = -2; override fun getDescription() = "d" },
            req to WebResourceResponse("text/plain", "utf-8", null),
        )
        val names = listOf("onFormResubmission", "onReceivedSslError", "onReceivedRequestError", "onReceivedHttpError")
        // Ids 6 to 9 map in order to the four WebView client callbacks named above. Each sends the
        // holder, the WebView and both arguments.
        args.forEachIndexed { i, (a, b) -> DispatchTask(h, wv, a, b, 6 + i).run() }
        assertEquals(names.zip(args).flatMap { (n, p) -> listOf(n, listOf(h, wv, p.first, p.second)) }, sent)
    }

    @Test
    fun d22_transportEvent() {
        val s = EventScheduler(SerialExecutor(direct))
        s.backends["cct"] = BackendEventEncoder { "e:" + it.payload }
        s.backends["bad"] = BackendEventEncoder { throw IllegalStateException("enc") }
        val errs = ArrayList<Exception?>()
        val ev = TransportEvent("cct")
        for (e in listOf(ev, TransportEvent("x"), TransportEvent("bad")))
            DispatchTask(s, e, TransportCallback { errs += it }, TransportContext("p"), 10).run()
        assertEquals(listOf(ev to "e:p"), s.persisted)
        assertNull(errs[0])
        assertEquals("Transport backend 'x' is not registered", (errs[1] as IllegalArgumentException).message)
        assertEquals("enc", errs[2]!!.message)
    }
}
