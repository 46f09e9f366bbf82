/*
 * Checks, under Robolectric, the many constructor forms of TaskHolder, each built with the
 * collaborators one use reads: WebVTT parsing, caption tracks, building objects by type, item info
 * records, run tokens, stored preferences, crash reports and settings, a scheduled executor, text
 * edits, location updates, method and HTTP callbacks, replies, string resources, posted deliveries
 * and a store provider. Each test judges the holder only by returned values, the collaborators'
 * state afterwards or the exception thrown. Helpers such as vtt, make, records, edits and http
 * build fixtures that several tests share.
 */
package app.bridge

import android.graphics.Color
import android.os.Handler
import android.os.Looper
import androidx.work.impl.WorkDatabase_Impl
import animation.HolderInfo
import api.ApiCall
import api.ApiCallback
import api.ApiResponse
import api.BodyConverter
import binding.HostBinding
import bindings.CallbackRef
import bindings.MessengerHost
import bytes.ByteReader
import callbacks.CallbackTarget
import collection.LongKeyedArray
import com.google.android.gms.location.LocationRequest
import com.google.gson.internal.LinkedTreeMap
import com.google.gson.reflect.TypeToken
import crash.CrashController
import crash.SessionWriter
import delivery.DeliveryResult
import editing.EditBuffer
import editing.EditCommand
import editing.IntSizeValue
import extractor.OutputSink
import features.ApiFeature
import formats.StringFormat
import grid.Shape
import handlers.DispatchHandler
import http.CallHandle
import http.HttpBody
import http.HttpCall
import http.HttpResponse
import ids.TrackIdSource
import io.intercom.android.sdk.IntercomError
import java.io.File
import java.io.IOException
import java.util.ArrayDeque
import java.util.EnumMap
import java.util.EnumSet
import java.util.Queue
import java.util.SortedMap
import java.util.SortedSet
import java.util.TreeMap
import java.util.TreeSet
import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.ConcurrentMap
import java.util.concurrent.ConcurrentNavigableMap
import java.util.concurrent.ConcurrentSkipListMap
import java.util.concurrent.atomic.AtomicBoolean
import location.ListenerTransport
import location.LocationClient
import location.LocationService
import media.TrackFormat
import org.json.JSONObject
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotSame
import org.junit.Assert.assertNull
import org.junit.Assert.assertSame
import org.junit.Assert.assertThrows
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import plugin.ResultItem
import plugins.ContextHolder
import plugins.CueSubtitle
import plugins.MethodResult
import recycler.ItemHolder
import recycler.ItemRecord
import remote.ListenerHolder
import remote.ListenerKey
import serialization.FormatHolder
import settings.SettingsController
import settings.SettingsRequest
import storage.ConfigProvider
import storage.ConfiguredStore
import storage.StoreConfig
import tasks.TaskSource
import textinput.StyledText
import util.TextHelpers.packRange
import webvtt.CssStyle
import webvtt.CueEntry

@RunWith(RobolectricTestRunner::class)
class TaskHolderTest {
    private val ctx get() = RuntimeEnvironment.getApplication()

    /**
     * Places body between pre and post and passes only the body's start and length, so parse must
     * ignore the bytes around it; with pre "junk" the window starts at 4. Exactly one CueSubtitle
     * must be emitted.
     */
    private fun vtt(body: String, pre: String = "", post: String = ""): List<*> {
        val bytes = (pre + body + post).toByteArray()
        val got = ArrayList<Any?>()
        TaskHolder(26).parse(bytes, pre.length, body.length, null) { got.add(it) }
        return (got.single() as CueSubtitle).cues
    }

    @Test
    fun t1_webvttCuesAndStyles() {
        // The cue at 00:09 lies in post, outside the window, so only two cues are expected; the
        // two-line NOTE block yields no cue.
        val cues = vtt(
            "WEBVTT\n\nSTYLE\n::cue(.loud) { color: red; font-weight: bold; font-size: 1.5em }\n\nNOTE hi\nthere\n\n" +
                "intro\n00:00.000 --> 00:01.500\n<c.loud>Hey</c>\n\n00:01.500 --> 00:03.000\nPlain\n",
            "junk", "\n00:09.000 --> 00:10.000\nout\n",
        ).map { it as CueEntry }
        // The first cue has the identifier line "intro", while the second has none and reads as
        // null.
        assertEquals(listOf("intro", null), cues.map { it.id })
        assertEquals(listOf("Hey", "Plain"), cues.map { it.text })
        // Times are in microseconds, so 00:01.500 becomes 1.5 s, which is 1_500_000.
        assertEquals(listOf(0L, 1_500_000L, 1_500_000L, 3_000_000L), cues.flatMap { listOf(it.startUs, it.endUs) })
        // Only the first cue's text uses the loud class, so only it carries the ::cue(.loud) rule;
        // cue 2's list stays empty.
        val style = cues[0].styles.single() as CssStyle
        assertEquals(setOf("loud"), style.targetClasses)
        // Red, bold and the 1.5em size are expected as these stored values.
        assertEquals(listOf(Color.RED, 1, 2), listOf(style.fontColor, style.bold, style.fontSizeUnit))
        assertEquals(1.5f, style.fontSize)
        assertTrue(cues[1].styles.isEmpty())
    }

    @Test
    fun t1_webvttBadHeaderAndLateStyle() {
        // A header that differs from WEBVTT is rejected.
        assertThrows(IllegalArgumentException::class.java) { vtt("WEBVTX\n\n") }
        // A STYLE block that comes after a cue is rejected too.
        assertThrows(IllegalArgumentException::class.java) { vtt("WEBVTT\n\n00:00.000 --> 00:01.000\nA\n\nSTYLE\n::cue { }\n") }
    }

    private val cea = TrackFormat(sampleMimeType = "application/cea-608", language = "en", accessibilityChannel = 2)

    @Test
    fun t2_captionTracks() {
        // The second track copies the first but switches to CEA-708 and German, keeping
        // accessibility channel 2.
        val holder = TaskHolder(listOf(cea, cea.copy(sampleMimeType = "application/cea-708", language = "de")))
        val sink = OutputSink()
        // With prefix "1/", start 100 and step 8, the track ids come out as 1/100 and 1/108.
        holder.buildCaptionTracks(sink, TrackIdSource("1/", 100, 8))
        val formats = sink.tracks.values.map { it.format!! }
        assertEquals(listOf("1/100", "1/108"), formats.map { it.id })
        assertEquals(listOf("application/cea-608", "application/cea-708"), formats.map { it.sampleMimeType })
        assertEquals(listOf("en", "de"), formats.map { it.language })
        // The container type is set to video/mp2t for every track, and the accessibility channel
        // is kept.
        assertTrue(formats.all { it.containerMimeType == "video/mp2t" && it.accessibilityChannel == 2 })
        val box = byteArrayOf(0, 0, 1, 0xB2.toByte(), 0x47, 0x41, 0x39, 0x34, 3, 0x41, 0xFF.toByte(), 0xFC.toByte(), 0x94.toByte(), 0x20)
        // The box is parsed at time 7; both tracks then expect exactly one sample, at 7 and ending
        // in the three listed bytes.
        holder.parseAtomBox(7L, ByteReader().apply { reset(box.size, box) })
        // After the byte at index 8 changes, the parse at time 9 adds no sample, so each track
        // still holds only the time-7 sample.
        box[8] = 4
        holder.parseAtomBox(9L, ByteReader().apply { reset(box.size, box) })
        for (out in sink.tracks.values) {
            assertEquals(listOf(7L), out.timesUs)
            assertEquals(listOf(0xFC, 0x94, 0x20), out.samples.single().map { it.toInt() and 0xFF })
        }
    }

    @Test
    fun t2_invalidCaptionMime() {
        // A text/vtt track is not accepted as a caption type, so building the tracks throws.
        val holder = TaskHolder(listOf(cea.copy(sampleMimeType = "text/vtt")))
        assertThrows(IllegalArgumentException::class.java) { holder.buildCaptionTracks(OutputSink(), TrackIdSource("", 1, 1)) }
    }

    /**
     * Priv has only a private constructor, NoArg needs an argument and Abs is abstract; G's fields
     * give generic types for maps with String and Int keys and for EnumSet and EnumMap.
     */
    class Priv private constructor() { val x = 3 }
    class NoArg(val v: Int)
    abstract class Abs
    class G(val s: Map<String, Int>, val i: Map<Int, Int>, val es: EnumSet<Thread.State>, val em: EnumMap<Thread.State, Int>)

    /**
     * Built from an empty map and an empty list.
     */
    private val types = TaskHolder(29, mapOf<Any?, Any?>(), listOf<Any?>())
    /**
     * unsafe is passed as the second flag; with it set, a type without a usable constructor can
     * still be built.
     */
    private fun make(t: java.lang.reflect.Type, unsafe: Boolean = false) = types.findObjectConstructor(TypeToken.get(t), unsafe).construct()
    /**
     * Reads a field's generic type, so parameterized types such as Map<String, Int> can be
     * requested.
     */
    private fun g(name: String) = G::class.java.getDeclaredField(name).genericType

    @Test
    fun t3_instanceConstruction() {
        val expected = mapOf(
            List::class.java to ArrayList::class.java, Set::class.java to LinkedHashSet::class.java,
            SortedSet::class.java to TreeSet::class.java, Queue::class.java to ArrayDeque::class.java,
            Map::class.java to LinkedTreeMap::class.java, g("s") to LinkedTreeMap::class.java,
            g("i") to LinkedHashMap::class.java, SortedMap::class.java to TreeMap::class.java,
            ConcurrentMap::class.java to ConcurrentHashMap::class.java,
            ConcurrentNavigableMap::class.java to ConcurrentSkipListMap::class.java,
        )
        // A map with String keys is expected as LinkedTreeMap and one with Int keys as
        // LinkedHashMap.
        for ((type, cls) in expected) assertEquals(cls, make(type)!!.javaClass)
        assertTrue((make(g("es")) as EnumSet<*>).isEmpty())
        assertTrue((make(g("em")) as EnumMap<*, *>).isEmpty())
        // x is 3, so the private constructor ran along with its initializer.
        assertEquals(3, (make(Priv::class.java) as Priv).x)
        // With unsafe set, NoArg is built without its constructor, so v keeps the default 0.
        assertEquals(0, (make(NoArg::class.java, true) as NoArg).v)
        // The holder built from the empty collections prints as {}.
        assertEquals("{}", types.toString())
    }

    @Test
    fun t3_uninstantiableTypes() {
        // Each type must fail with a message holding its fragment; without unsafe, NoArg cannot be
        // built.
        for ((type, text) in listOf(Runnable::class.java to "Interfaces can't", Abs::class.java to "Abstract classes", NoArg::class.java to "Unable to create instance of")) {
            val e = assertThrows(RuntimeException::class.java) { make(type) }
            assertTrue(e.message!!.contains(text))
        }
    }

    /**
     * Gives a fresh holder of kind 0 and an anonymous ItemHolder.
     */
    private fun records() = TaskHolder(0) to object : ItemHolder() {}

    @Test
    fun t4_itemInfoRecords() {
        val (h, holder) = records()
        val info = HolderInfo(0, 0, 1, 1)
        h.setCallback(holder, info)
        // The info set with flag 8 can be taken only once; the next take with 8 returns null.
        assertSame(info, h.takeCallback(holder, 8))
        assertNull(h.takeCallback(holder, 8))
        val rec = ItemRecord().apply { flags = 13; preInfo = info }
        (h.primary as androidx.collection.SimpleArrayMap<Any?, Any?>).put(holder, rec)
        // Flags 13 are 8 + 4 + 1, and clearing drops the 1 to leave 12.
        h.clearPendingFlag(holder)
        assertEquals(12, rec.flags)
        // Flag 4 returns the record's preInfo once, then null.
        assertSame(info, h.takeCallback(holder, 4))
        assertNull(h.takeCallback(holder, 4))
        h.setCallback(holder, info)
        val olds = h.secondary as LongKeyedArray<Any?>
        olds.put(5L, holder)
        // Detaching removes the holder from the long-keyed array (size 0) and drops its pending
        // info.
        h.detachRequest(holder)
        assertEquals(0, olds.size())
        assertNull(h.takeCallback(holder, 8))
        // The record goes back to the pool with flags 0 and postInfo cleared.
        assertTrue(ItemRecord.pool.items.contains(rec) && rec.flags == 0 && rec.postInfo == null)
    }

    @Test
    fun t4_takeCallbackOtherFlag() {
        val (h, holder) = records()
        (h.primary as androidx.collection.SimpleArrayMap<Any?, Any?>).put(holder, ItemRecord().apply { flags = 1 })
        // Flag 1 is not accepted by takeCallback.
        assertThrows(IllegalArgumentException::class.java) { h.takeCallback(holder, 1) }
    }

    @Test
    fun t5_runTokens() {
        val h = TaskHolder(24)
        val a1 = WorkInput("a", 1)
        val token = h.getOrCreateEntry(a1)
        // WorkInput is a data class, so an equal id and payload get the same token.
        assertSame(token, h.getOrCreateEntry(WorkInput("a", 1)))
        val b = h.getOrCreateEntry(WorkInput("b"))
        val a2 = h.getOrCreateEntry(WorkInput("a", 2))
        assertSame(b, h.removeEntry(WorkInput("b")))
        assertFalse(h.hasEntry(WorkInput("b")))
        // Payloads 1 and 2 make two tokens for "a", both returned in order of creation.
        assertEquals(listOf(token, a2), h.removeByWorkSpecId("a"))
        assertFalse(h.hasEntry(a1))
    }

    @Test
    fun t6_preferencesInSqlite() {
        // Each entry is stored, and a second write to "k" replaces 42 with 7.
        val h = TaskHolder(WorkDatabase_Impl(ctx, "prefs.db"))
        h.deleteWork(PreferenceEntry("k", 42L))
        h.deleteWork(PreferenceEntry("n", null))
        assertEquals(42L, h.getLongPreference("k"))
        h.deleteWork(PreferenceEntry("k", 7L))
        assertEquals(7L, h.getLongPreference("k"))
        // A key stored with a null value reads back null, just like an absent key.
        assertNull(h.getLongPreference("n"))
        assertNull(h.getLongPreference("absent"))
    }

    @Test
    fun t7_crashReportsAndSettings() {
        val dir = File(ctx.filesDir, "crash")
        // Puts one file in each kind of report location, with the nested native folder made by
        // mkdirs.
        val files = listOf(".ae1", "reports/r", "priority-reports/p", "native-reports/n/x").map { File(dir, it) }
        files.forEach { it.parentFile!!.mkdirs(); it.writeText("x") }
        val controller = CrashController(SessionWriter(dir))
        // Without a primary task and with false, every cached report file is deleted and the
        // unsent-reports task completes.
        TaskHolder(9, null, controller).processCachedReports(false)
        assertTrue(files.none { it.exists() } && controller.unsentReportsHandled.task.future.isDone)
        val primary = TaskSource()
        // With true, explicit approval completes at once, but the returned task waits for the
        // primary task and then takes its result "go".
        val sent = TaskHolder(9, primary.task, controller).processCachedReports(true)
        assertTrue((controller.dataCollection.explicitApproval as TaskSource).task.future.isDone)
        assertFalse(sent.future.isDone)
        primary.trySetResult("go")
        assertEquals("go", sent.future.get())

        val server = File(ctx.cacheDir, "settings.json")
        val cache = File(ctx.cacheDir, "cache.json")
        // The server URL is the URI of a local file, and the second handler writes the settings
        // cache file.
        val settings = SettingsController(ctx, SettingsRequest(server.toURI().toString(), "iid"), DispatchHandler(0, null), DispatchHandler(0, cache))
        val holder = TaskHolder(1, workers.WorkerGroup(), settings)
        // With no server file yet, no cache is written and no settings are loaded.
        holder.processCachedReports(null)
        assertFalse(cache.exists())
        assertNull(settings.settingsRef.get())
        server.writeText("{\"cache_duration\":60}")
        // Once the server returns a cache_duration, the cache gets an expires_at in the future,
        // the instance id is saved and the settings task yields the loaded settings.
        holder.processCachedReports(null)
        assertTrue(JSONObject(cache.readText()).getLong("expires_at") > System.currentTimeMillis())
        assertEquals("iid", ctx.getSharedPreferences("com.google.firebase.crashlytics", 0).getString("existing_instance_identifier", null))
        assertSame(settings.settingsRef.get(), settings.settingsTaskRef.get().task.future.get())
    }

    @Test
    fun t8_scheduledExecutor() {
        val h = TaskHolder(21)
        val ran = AtomicBoolean()
        // A submitted Runnable's future completes with null.
        assertNull(h.submit(Runnable { }).get())
        val start = System.nanoTime()
        h.schedule({ }, 50).get()
        // A 50 ms delay means at least 50_000_000 ns pass before the future completes.
        assertTrue(System.nanoTime() - start >= 50_000_000)
        h.submit(Runnable { Thread.sleep(100); ran.set(true) })
        assertFalse(h.isClosed())
        // close waits up to 5000 ms, so the task sleeping 100 ms has finished when it returns.
        h.close(5000)
        assertTrue(h.isClosed() && ran.get())
    }

    private fun edits(vararg commands: EditCommand): Pair<TaskHolder, IntSizeValue> {
        // The value starts with text "hello" and selection packRange(3, 1), and the buffer holds
        // "hello" with its cursor at 5.
        val h = TaskHolder(0, IntSizeValue(StyledText("hello"), packRange(3, 1), null), EditBuffer("hello", 5, 5))
        return h to h.applyEdits(commands.toList())
    }

    @Test
    fun t9_textEdits() {
        // Commands run in order: appending " world" at 5 gives "hello world", then the selection
        // and the composition are set.
        val (h, v) = edits({ it.replace(5, 5, " world") }, { it.setSelection(2, 5) }, { it.setComposition(0, 5) })
        assertEquals("hello world", v.text.text)
        assertEquals(packRange(5, 2), v.selection)
        assertEquals(packRange(0, 5), v.composition!!.packed)
        // The applied value also becomes the holder's primary.
        assertSame(v, h.primary)
    }

    @Test
    fun t9_failingEditCommand() {
        // Replacing 9..20 in a 5-character text fails, and the message shows the state left by the
        // first command.
        val e = assertThrows(RuntimeException::class.java) { edits({ it.setSelection(1, 2) }, { it.replace(9, 20, "x") }) }
        assertTrue(e.message!!.contains("(length=5, composition=null, selection=TextRange(1, 2)):\n"))
        // The message spans exactly three lines.
        assertEquals(3, e.message!!.lines().size)
    }

    @Test
    fun t10_locationUpdates() {
        val listener = Any()
        val key = ListenerKey(listener, "loc")
        val first = ListenerHolder(listener, key)
        // The first holder goes into the reference that all three requests share.
        val ref = CallbackRef(first)
        val service = LocationService()
        val withCallbacks = LocationClient(arrayOf(ApiFeature("location_updates_with_callback", 1)), service)
        // The first client reports version 1 of the callback feature and the second version 0.
        TaskHolder(0, ref, LocationRequest()).accept(withCallbacks, TaskSource())
        val plain = LocationClient(arrayOf(ApiFeature("location_updates_with_callback", 0)), service)
        TaskHolder(0, ref, LocationRequest()).accept(plain, TaskSource())
        val transport = plain.listeners[key] as ListenerTransport
        val second = ListenerHolder(listener, ListenerKey(listener, "loc"))
        TaskHolder(0, CallbackRef(second), LocationRequest()).accept(plain, TaskSource())
        // The callback-capable client sends one transaction code, and the plain client sends a
        // different code for both of its calls.
        assertEquals(listOf(88, 59, 59), service.transactions.map { it.first })
        // A second registration with an equal key reuses the existing transport.
        assertSame(transport, plain.listeners[key])
        assertSame(second, ref.holder)
        // The reference now holds the second holder, and the first holder's listener and key are
        // cleared.
        assertEquals(listOf(null, null), listOf(first.listener, first.key))
        val parcel = service.transactions[1].second.apply { setDataPosition(0) }
        // The plain client's first parcel carries the tag "loc@" plus the listener's identity
        // hash.
        assertTrue(parcel.readString()!!.contains("tag=loc@" + System.identityHashCode(listener)))
    }

    @Test
    fun t11_userCreatedResult() {
        val calls = ArrayList<Any?>()
        val result = object : MethodResult {
            override fun success(result: Any?) { calls.add(result) }
            override fun error(errorCode: String, errorMessage: String?, errorDetails: Any?) { calls.addAll(listOf(errorCode, errorMessage, errorDetails)) }
            override fun notImplemented() {}
        }
        val h = TaskHolder(0, result, mapping.ErrorMapper())
        h.onSuccess()
        h.onFailure(IntercomError(401, "denied"))
        // Success reports "User created"; failure passes the code as the string "401", the message
        // and a map of both.
        assertEquals(listOf("User created", "401", "denied", mapOf("code" to 401, "message" to "denied")), calls)
    }

    private fun http(converter: BodyConverter): Pair<TaskHolder, MutableList<Any?>> {
        val got = ArrayList<Any?>()
        val cb = object : ApiCallback {
            override fun onResponse(call: CallHandle<Any?>, response: ApiResponse?) { got.add(response!!.body) }
            override fun onFailure(call: CallHandle<Any?>, error: Throwable?) { got.add(error) }
        }
        // The holder's callback records each response body or error in got.
        return TaskHolder(0, cb, ApiCall(converter)) to got
    }

    /**
     * The converter parses the body as JSON and returns its n field.
     */
    private val json = TaskHolder(0, serial.Deserializer { (it as JSONObject).getInt("n") }, FormatHolder(StringFormat()))

    @Test
    fun t12_httpCallback() {
        val (h, got) = http(json)
        h.onResponse(HttpCall(), HttpResponse(200, HttpBody("{\"n\":4}")))
        val io = IOException("down")
        h.onFailure(HttpCall(), io)
        // A body with n = 4 gives 4, and an IOException reaches onFailure unchanged.
        assertEquals(listOf(4, io), got)
        val (fatal, _) = http(object : BodyConverter { override fun convert(value: Any?) = throw LinkageError("fatal") })
        // A LinkageError from the converter is thrown out of onResponse rather than handed to
        // onFailure.
        assertThrows(LinkageError::class.java) { fatal.onResponse(HttpCall(), HttpResponse(200, HttpBody(""))) }
    }

    @Test
    fun t12_failedParse() {
        val (h, got) = http(json)
        h.onResponse(HttpCall(), HttpResponse(200, HttpBody("{\"m\":1}")))
        // A body without n gives a JSONException through onFailure.
        assertTrue(got.single() is org.json.JSONException)
    }

    @Test
    fun t13_bodyConversion() {
        assertEquals(9, json.convert(HttpBody("{\"n\": 9}")))
    }

    @Test
    fun t14_replies() {
        val got = ArrayList<Any?>()
        val replies = ReplyHolder(got::add)
        val h = TaskHolder(0, ArrayList<Any?>(), replies)
        val (first, second) = ResultItem() to ResultItem()
        h.deliver(first)
        h.deliver(second)
        // Each delivery replies with the same list, newest item first.
        assertSame(got[0], got[1])
        assertEquals(listOf(second, first), got[0])
        h.fail(IllegalStateException("bad"))
        // A failure replies with a list that starts with the exception's simple class name and its
        // toString.
        assertEquals(listOf("IllegalStateException", "java.lang.IllegalStateException: bad"), (got[2] as List<*>).take(2))
        val source = TaskSource()
        replies.pending[source] = "p"
        // Completing removes the source's entry from pending.
        TaskHolder(0, source, replies).onComplete(source.task)
        assertTrue(replies.pending.isEmpty())
    }

    @Test
    fun t15_stringResourceByName() {
        val holder = TaskHolder(RuntimeEnvironment.getApplication())
        assertEquals("Program", holder.getStringResource("app_name"))
        // An unknown resource name gives null.
        assertNull(holder.getStringResource("no_such_string"))
        // A null context makes the constructor throw NullPointerException.
        assertThrows(NullPointerException::class.java) { TaskHolder(null as android.content.Context?) }
    }

    @Test
    fun t16_deliveryPosting() {
        val target = CallbackTarget(0, null)
        val h = TaskHolder(0, target, Handler(Looper.getMainLooper()))
        h.postEvent(DeliveryResult(0, "payload"))
        h.postEvent(DeliveryResult(3, "ignored"))
        // The posts run only when the main looper is idled.
        shadowOf(Looper.getMainLooper()).idle()
        // Result code 0 delivers its payload, while code 3 delivers the code itself.
        assertEquals(listOf("payload", 3), target.received)
    }

    @Test
    fun t17_storeProvider() {
        val config = StoreConfig("s")
        val h = TaskHolder(0, ContextHolder(0, ctx), ConfigProvider(config))
        val store = h.get() as ConfiguredStore
        // Each get builds a new store from the same context and config.
        assertNotSame(store, h.get())
        assertSame(ctx, store.context)
        assertSame(config, store.config)
    }

    @Test
    fun t18_otherHolders() {
        val messenger = MessengerHost()
        val text = TaskHolder(messenger, ctx.packageManager)
        // Building the holder registers it as the target of the processtext channel's handler.
        assertSame(text, (messenger.handlers["flutter/processtext"] as DispatchHandler).target)
        val handler = DispatchHandler(0, null)
        val bound = TaskHolder(HostBinding(), handler)
        // The holder puts itself into the handler's ContextHolder.
        assertSame(bound, (handler.target as ContextHolder).value)
        // A valid base URL is kept, and primary prints it unchanged.
        assertEquals("https://example.com/api/1/", TaskHolder("https://example.com/api/1/", hashMapOf<Any, Any>()).primary.toString())
        val shape = Shape(floatArrayOf(1f, 2f))
        val copy = TaskHolder(shape, intArrayOf(1)).primary as Shape
        // The int array makes a new Shape with values equal to the source's.
        assertNotSame(shape, copy)
        assertEquals(shape.values.toList(), copy.values.toList())
    }

    @Test
    fun t18_badServerUrl() {
        // Null, no scheme, a relative path and an unknown scheme are each rejected.
        for (url in listOf(null, "no scheme", "relative/path", "nosuch://host")) {
            assertThrows(IllegalArgumentException::class.java) { TaskHolder(url, hashMapOf<Any, Any>()) }
        }
    }
}
