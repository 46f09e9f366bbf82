/*
 * Tests the many AppBridge constructor overloads one area at a time: process file locks, engine
 * channel handlers, pager snapping, debug metadata loading, intent building, reflective extractor
 * loading, slot reuse, providers, savers, result callbacks, binary relays and small holder
 * objects. Each test builds its own bridge with the arguments that pick the behaviour it checks.
 * The tests use Robolectric shadows and captured log counts to observe side effects. A few local
 * helpers send JSON or binary messages synchronously through an EngineMessenger and give back the
 * reply. They also build an asset zip on the fly so metadata loading reads real files.
 */
package app.platform

import android.content.ComponentName
import android.content.ContextWrapper
import android.content.Intent
import android.content.pm.ActivityInfo
import android.content.pm.ResolveInfo
import android.content.res.AssetManager
import android.graphics.Rect
import android.net.Uri
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.util.SparseIntArray
import android.view.View
import androidx.cardview.widget.CardView
import androidx.fragment.app.FragmentActivity
import app.bridge.PigeonChannelCall
import collection.ObjectList
import collection.ObjectMap
import coroutines.ExecutionContext
import engine.EngineMessenger
import errors.ErrorMapper
import extensions.ExtensionLoader
import extractors.MediaExtractor
import inject.InstanceFactory
import io.intercom.android.sdk.IntercomError
import io.sentry.ILogger
import io.sentry.SentryLevel
import items.ItemContentFactory
import java.io.File
import java.lang.reflect.Constructor
import java.nio.ByteBuffer
import java.nio.channels.FileLock
import java.util.zip.ZipEntry
import java.util.zip.ZipOutputStream
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.yield
import media.MediaEvent
import messaging.MessageHandler
import messaging.PigeonCodec
import org.json.JSONObject
import org.junit.Assert.*
import org.junit.Test
import org.junit.runner.RunWith
import pager.*
import plugin.ChannelResult
import providers.ObjectProvider
import repository.StoreRepository
import runtime.ContentKey
import saveable.SaveScope
import sources.CombinedValueSource
import sources.ValueSource
import store.KeyValueStore
import subcompose.SlotIdSet
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowLog

/**
 * The constructor argument is kept as a field, so the loader tests can check which value was
 * passed when the class is created by reflection from its name.
 */
class Ext(@JvmField val arg: String) : MediaExtractor

/**
 * This logger records only the level of each log call and drops messages and throwables. isEnabled
 * reports true, so no call is filtered out before it is recorded.
 */
class Logs : ILogger {
    val levels = ArrayList<SentryLevel>()
    override fun log(l: SentryLevel, m: String, vararg a: Any?) { levels += l }
    override fun log(l: SentryLevel, m: String, t: Throwable?) { levels += l }
    override fun log(l: SentryLevel, t: Throwable?, m: String, vararg a: Any?) { levels += l }
    override fun isEnabled(l: SentryLevel?) = true
}

@RunWith(RobolectricTestRunner::class)
class AppBridgeTest {
    private val app = RuntimeEnvironment.getApplication()
    private fun logs(tag: String) = ShadowLog.getLogsForTag(tag).size

    /**
     * The JSON envelope carries the method name and arguments. r starts as "none", so a reply
     * callback that never fires can be told apart from a null reply. The value is returned right
     * after send, so only a synchronous reply is captured.
     */
    private fun call(m: EngineMessenger, ch: String, method: String, args: Any? = null): String? {
        var r: String? = "none"
        m.send(ch, ByteBuffer.wrap(JSONObject().put("method", method).put("args", args).toString().toByteArray())) { r = it?.let { b -> String(b.array()) } }
        return r
    }

    /**
     * The two visible pages sit at offsets -30 and 70, which, together with 0, are the only snap
     * offsets that the snapping tests accept.
     */
    private fun pager() = PagerScrollState(PagerLayout(listOf(VisiblePage(1, -30), VisiblePage(2, 70)), 100, 0, 100), 5)

    private fun meta(text: String): Pair<String?, List<SentryLevel>> {
        val zip = File(app.cacheDir, "m.zip")
        // The properties file is written as an asset entry inside a zip, and the AssetManager then
        // loads that zip as an asset path.
        ZipOutputStream(zip.outputStream()).use { it.putNextEntry(ZipEntry("assets/sentry-debug-meta.properties")); it.write(text.toByteArray()) }
        val am = AssetManager().apply { addAssetPath(zip.path) }
        val l = Logs()
        // The wrapper returns the custom AssetManager and reports itself as the application
        // context, so the loader reads the zip's assets whichever context it asks for.
        val ctx = object : ContextWrapper(app) { override fun getAssets() = am; override fun getApplicationContext() = this }
        return AppBridge(ctx, l).loadDebugMeta()?.get(0)?.getProperty("u") to l.levels
    }

    @Test fun p1_processLock() {
        // The first acquire creates generatefid.lock in filesDir and holds a valid FileLock as the
        // second element of the pair.
        val lock = AppBridge.acquireProcessLock(app)!!
        assertTrue((lock.second as FileLock).isValid && File(app.filesDir, "generatefid.lock").exists())
        // A second acquire while the lock is held returns null and writes one log line under
        // CrossProcessLock.
        assertNull(AppBridge.acquireProcessLock(app))
        assertEquals(1, logs("CrossProcessLock"))
        lock.releaseProcessLock()
        assertFalse((lock.second as FileLock).isValid)
    }

    @Test fun p2_textInputAndLocalization() {
        val m = EngineMessenger()
        // Building the bridge with the messenger and 18 registers a text-input handler.
        // TextInput.show then replies with a JSON array holding null.
        AppBridge(m, 18)
        assertEquals("[null]", call(m, "flutter/textinput", "TextInput.show"))
        // Setting the application as second lets Localization.getStringResource look up the
        // app_name resource.
        AppBridge(m, 23).second = app
        assertEquals("[\"Program\"]", call(m, "flutter/localization", "Localization.getStringResource", JSONObject().put("key", "app_name")))
        assertEquals(mapOf("text" to "ab", "selectionBase" to 0, "selectionExtent" to 1, "composingBase" to -1, "composingExtent" to -1),
            AppBridge.buildEditingState("ab", 0, 1, -1, -1))
        var n = 0
        val v = AppBridge(View(object : ContextWrapper(app) { override fun getSystemService(name: String) = super.getSystemService(name).also { if (name == INPUT_METHOD_SERVICE) n++ } }))
        // Both calls return the same manager. The counter shows the input method service was
        // requested from the context only once, so later calls reuse it.
        assertSame(v.getInputMethodManager(), v.getInputMethodManager())
        assertEquals(1, n)
    }

    @Test fun p3_countWrappedLines() {
        // The results match rounding up first divided by second. For example, 7 / 3 = 2.33 gives
        // 3, 6 / 3 = 2 exactly, 3 / 1 gives 3, and 2 / 3 rounds up to 1.
        assertEquals(listOf(2, 3, 3, 1), listOf(AppBridge.countWrappedLines(6, 3), AppBridge.countWrappedLines(7, 3), AppBridge.countWrappedLines(3, 1), AppBridge.countWrappedLines(2, 3)))
    }

    @Test fun p4_pagerSnapping() {
        // This chooser picks the lower bound for negative velocity and the upper bound otherwise.
        // As a result, -1 snaps to the page at -30 and 1 snaps to the page at 70.
        val pick = { v: Float, lo: Float, hi: Float -> if (v < 0) lo else hi }
        val d = object : PageSnapDistance {}
        assertEquals(-30f, AppBridge(pager(), pick, d).snapOffset(-1f))
        assertEquals(70f, AppBridge(pager(), pick, d).snapOffset(1f))
        // With velocity 2000 and a decay of 250, the approach offset asserted here is 0.
        assertEquals(0f, AppBridge(pager(), pick, d).approachOffset(2000f, 250f))
    }

    @Test fun p4_offsetOutsideBounds() {
        // The chooser always returns 5, which is none of the allowed offsets. snapOffset rejects
        // it with an IllegalStateException whose message lists the three allowed values.
        val e = assertThrows(IllegalStateException::class.java) { AppBridge(pager(), { _: Float, _: Float, _: Float -> 5f }, object : PageSnapDistance {}).snapOffset(1f) }
        assertEquals("Final Snapping Offset Should Be one of -30.0, 70.0 or 0.0", e.message)
    }

    @Test fun p5_debugMeta() {
        assertEquals("abc" to emptyList<SentryLevel>(), meta("u=abc"))
        assertEquals(null to listOf(SentryLevel.ERROR), meta("u=\\u12"))
    }

    @Test fun p5_debugMetaMissing() {
        val l = Logs()
        assertNull(AppBridge(app, l).loadDebugMeta())
        // With no metadata asset present, the loader returns null and logs a single INFO rather
        // than an error.
        assertEquals(listOf(SentryLevel.INFO), l.levels)
    }

    @Test fun p6_intents() {
        val b = AppBridge(0, null, app)
        val i = b.buildIntent(Intent.ACTION_VIEW, 1, Intent.CATEGORY_BROWSABLE, Uri.parse("https://example.org/x"), Bundle().apply { putString("k", "v") }, "p.q", ComponentName("p.q", "p.q.A"), "text/plain")!!
        // Every argument ends up on the intent: action, category set, data, type, flags 1,
        // package, component and the extra "k".
        assertEquals(listOf(Intent.ACTION_VIEW, setOf(Intent.CATEGORY_BROWSABLE), "https://example.org/x", "text/plain", 1, "p.q", "p.q/p.q.A", "v"),
            listOf(i.action, i.categories, i.data.toString(), i.type, i.flags, i.`package`, i.component!!.flattenToString(), i.getStringExtra("k")))
        val plain = b.buildIntent(Intent.ACTION_VIEW, null, null, Uri.parse("https://example.org"), null, null, null, null)!!
        // If the extras Bundle is null, the intent has no extras at all.
        assertEquals(listOf(Intent.ACTION_VIEW, "https://example.org", null), listOf(plain.action, plain.data.toString(), plain.extras))
        shadowOf(app.packageManager).addResolveInfoForIntent(i, ResolveInfo().apply { activityInfo = ActivityInfo().apply { name = "p.q.A"; packageName = "p.q" }; nonLocalizedLabel = "Q" })
        assertEquals(mapOf("activityName" to "p.q.A", "packageName" to "p.q", "appName" to "Q"), b.resolveActivityInfo(i))
        val act = Robolectric.buildActivity(FragmentActivity::class.java).create().get()
        AppBridge(0, act, app).sendActivityIntent(Intent("a"))
        // An intent started through an Activity keeps flags 0. In contrast, the service intent
        // sent through the application context below carries FLAG_ACTIVITY_NEW_TASK.
        assertEquals(0, shadowOf(act).nextStartedActivity.flags)
        b.sendServiceIntent(Intent().setClassName("p.q", "p.q.S"))
        assertEquals(Intent.FLAG_ACTIVITY_NEW_TASK, shadowOf(app).nextStartedService.flags)
    }

    @Test fun p6_noContext() {
        val b = AppBridge(0, null, null)
        assertNull(b.buildIntent("a", null, null, null, Bundle(), null, null, null))
        assertNull(b.resolveActivityInfo(Intent("a")))
        b.sendActivityIntent(Intent("a")); b.sendServiceIntent(Intent("a"))
        assertNull(shadowOf(app).nextStartedActivity ?: shadowOf(app).nextStartedService)
        // Without a context, each of the four calls above does nothing beyond writing one line
        // under IntentSender: building gives null, resolving gives null, and no activity or
        // service is started.
        assertEquals(4, logs("IntentSender"))
    }

    @Test fun p7_extensionExtractor() {
        // The loader resolves Ext by class name with a String parameter, and createExtractor
        // passes "x" through to the constructor.
        assertEquals("x", (AppBridge(ExtensionLoader(Ext::class.java.name, String::class.java)).createExtractor("x") as Ext).arg)
    }

    @Test fun p7_extensionMissingOrBroken() {
        var n = 0
        val b = AppBridge(object : ExtensionLoader("no.Such") { override fun loadConstructor(): Constructor<*> { n++; return super.loadConstructor() } })
        assertNull(b.createExtractor()); assertNull(b.createExtractor())
        // Both calls return null for the missing class, but loadConstructor runs only once, so the
        // failed lookup is reused instead of being retried.
        assertEquals(1, n)
        // A constructor declared with an Int parameter does not match Ext, so creating the
        // extractor throws a RuntimeException instead of returning null.
        assertThrows(RuntimeException::class.java) { AppBridge(ExtensionLoader(Ext::class.java.name, Int::class.java)).createExtractor(1) }
    }

    @Test fun p8_slotReuse() {
        // The content type is "a" for keys below 10 and "b" otherwise. Slots are compatible only
        // when their types match, so 1 and 2 match but 1 and 10 do not.
        val p = AppBridge(ItemContentFactory { if ((it as Int) < 10) "a" else "b" })
        val ids = SlotIdSet(*Array<Any?>(12) { it })
        p.retainSlots(ids)
        // Out of the twelve ids 0..11, retainSlots leaves 0..6 and 10..11, removing 7, 8 and 9
        // from the set in place.
        assertEquals((0..6) + (10..11), ids.toList())
        assertTrue(p.areCompatible(1, 2)); assertFalse(p.areCompatible(1, 10))
    }

    @Test fun p9_providers() {
        val r = AppBridge(24, InstanceFactory(0, ExecutionContext(Dispatchers.IO)), object : ObjectProvider { override fun get() = KeyValueStore() })
        val a = r.get() as StoreRepository
        // Every get builds a new StoreRepository, and the IO dispatcher from the factory ends up
        // as its execution context.
        assertNotSame(a, r.get()); assertSame(Dispatchers.IO, a.context.context)
        val vs = object : ObjectProvider { override fun get(): Any = object : ValueSource {} }
        val c = AppBridge(5, vs, vs).get() as CombinedValueSource
        // The primary and secondary sources are different objects, so the provider is asked once
        // for each even though the same provider is passed twice.
        assertNotSame(c.primary, c.secondary)
    }

    @Test fun p10_stateSaver() {
        val s = AppBridge(0, { _: SaveScope, v: Any? -> "s$v" }, { v: Any? -> "r$v" })
        // save and restore hand the value to the two lambdas unchanged, giving "s1" and "r2".
        assertEquals(listOf("s1", "r2"), listOf(s.save(object : SaveScope {}, 1), s.restore(2)))
    }

    @Test fun p11_userUpdatedResult() {
        val got = ArrayList<Any?>()
        val u = AppBridge(0, object : ChannelResult {
            override fun success(result: Any?) { got.add(result) }
            override fun error(errorCode: String, errorMessage: String?, errorDetails: Any?) { got.add(listOf(errorCode, errorMessage, errorDetails)) }
            override fun notImplemented() {}
        }, ErrorMapper())
        u.onSuccess(); u.onFailure(IntercomError(404, "nf"))
        // Success replies "User updated". A failure becomes an error whose code is the numeric
        // code as a string, whose message is the error text, and whose details map holds both.
        assertEquals(listOf("User updated", listOf("404", "nf", mapOf("code" to 404, "message" to "nf"))), got)
    }

    private fun relay(h: MessageHandler): Any? {
        val codec = PigeonCodec(); val m = EngineMessenger()
        // The bridge sits between the channel and the handler, and the codec encodes and decodes
        // every message. out starts as "none", so a missing reply callback can be told apart from
        // a null reply.
        m.setMessageHandler("c", AppBridge(0, h, PigeonChannelCall("c", codec)))
        var out: Any? = "none"
        m.send("c", codec.encode(listOf("hi", 1))!!) { out = codec.decode(it) }
        return out
    }

    @Test fun p12_binaryMessages() {
        assertEquals(listOf(listOf("hi", 1), "ok"), relay { msg, r -> r.reply(listOf(msg, "ok")) })
    }

    @Test fun p12_handlerThrows() {
        // If the handler throws, the sender still gets a null reply, and one log line is written
        // under the channel's tag.
        assertNull(relay { _, _ -> throw IllegalStateException("x") })
        assertEquals(1, logs("BasicMessageChannel#c"))
    }

    @Test fun p13_smallHolders() {
        val c = AppBridge(27); (c.first as HashMap<Any, Any>)["k"] = 1
        val map = c.getCachedMap(); (c.first as HashMap<Any, Any>)["j"] = 2
        // The cached map is a snapshot taken at the first getCachedMap. It keeps only "k" after
        // "j" is added to the backing map, and later calls return that same instance.
        assertEquals(mapOf("k" to 1), c.getCachedMap()); assertSame(map, c.getCachedMap())
        val got = ArrayList<MediaEvent>(); val e = MediaEvent()
        AppBridge(Handler(Looper.getMainLooper())) { got.add(it) }.postOnHandler(e)
        AppBridge(null, null).postOnHandler(e)
        shadowOf(Looper.getMainLooper()).idle()
        // Only the bridge built with a real handler delivers the event, and only after the main
        // looper is idled. The one built with nulls posts nothing.
        assertEquals(listOf(e), got)
        val card = CardView(app).apply { o.set(10, 10, 10, 10) }
        AppBridge(card).setCardPadding(1, 2, 3, 4)
        // The requested padding is stored as given. The applied padding adds 10 on each side, so
        // for example left is 1 + 10 = 11 and bottom is 4 + 10 = 14.
        assertEquals(listOf(Rect(1, 2, 3, 4), 11, 12, 13, 14), listOf(card.p, card.paddingLeft, card.paddingTop, card.paddingRight, card.paddingBottom))
        val s = AppBridge(7); (s.first as SparseIntArray).put(1, 2); s.clearSparseArray()
        assertEquals(0, (s.first as SparseIntArray).size())
        val v = AppBridge(16); val k = ContentKey(); val check = { x: Any? -> (v.second as ObjectMap)[k] = x; v.verifyMultiValueEntry(k) }
        check(null); check(ObjectList())
        // A null entry and an empty ObjectList both pass the check. An ObjectList holding null
        // throws NullPointerException, and one holding an Int throws ClassCastException.
        assertThrows(NullPointerException::class.java) { check(ObjectList(null)) }
        assertThrows(ClassCastException::class.java) { check(ObjectList(1)) }
        val t = AppBridge(arrayListOf(3, 9), arrayListOf(0f, 1f))
        // The constructor turns the two boxed lists into primitive int and float arrays, and clear
        // sets both fields to null.
        assertArrayEquals(intArrayOf(3, 9), t.first as IntArray); assertArrayEquals(floatArrayOf(0f, 1f), t.second as FloatArray, 0f)
        t.clear(); assertNull(t.first ?: t.second)
    }

    @Test fun p14_resumeContinuation() {
        val h = ConstraintsHolder(); val got = ArrayList<Any?>()
        runBlocking {
            val j = launch { resumeContinuation(h) { got.add(it) } }
            h.updates.trySend(1); h.updates.trySend(2); yield()
            // After two updates and a yield, both values have been collected in order and the
            // collecting job is still waiting for more.
            assertTrue(j.isActive); assertEquals(listOf(1, 2), got)
            // Closing the update channel ends the collection, so the job completes and join
            // returns.
            h.updates.close(); j.join()
        }
    }
}
