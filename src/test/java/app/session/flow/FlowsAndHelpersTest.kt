/*
 * These Robolectric tests check small flow and helper classes by building inputs directly and
 * asserting on results or on shared lists. ArrayFlow and TransformFlow are collected to lists. The
 * lambda objects are checked for how they tie values to a Job's lifetime, cancel replaced scoped
 * entries and clean up after failures. AppHelpers is checked for entry lookup, typefaces, paths,
 * signature checks, stack trimming and database creation. HeaderDecodedListener is checked for the
 * ImageDecoder settings it applies, and the replay mappers for their matching results.
 */
package app.session.flow

import android.content.pm.ApplicationInfo
import android.content.pm.PackageInfo
import android.content.pm.Signature
import android.database.sqlite.SQLiteDatabase
import android.graphics.Bitmap
import android.graphics.ImageDecoder
import android.graphics.PathMeasure
import android.graphics.Typeface
import android.view.View
import components.ComponentSpec
import dbopen.OpenHelperConfig
import dimension.PixelSize
import flow.FlowCallback
import font.WeightValue
import image.DecodeState
import image.HeaderDecodedListener
import io.intercom.android.sdk.utilities.coil.RoundedCornersAnimatedTransformation
import io.sentry.android.replay.MatchMapper
import io.sentry.android.replay.WeakViewMatcher
import io.sentry.internal.debugmeta.c_2
import java.lang.ref.WeakReference
import java.util.concurrent.CountDownLatch
import java.util.concurrent.Executor
import kotlin.coroutines.EmptyCoroutineContext
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.flow.take
import kotlinx.coroutines.flow.toList
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertSame
import org.junit.Assert.assertThrows
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import state.DefaultValue
import storage.SessionReadFailure
import support.EmptyResolution
import support.ReleaseCallback
import text.MatchResultLike
import util.AppHelpers
import util.KnownCerts

@RunWith(RobolectricTestRunner::class)
class FlowsAndHelpersTest {
    /**
     * A getter rather than a stored value, so each use reads the application Robolectric set up
     * for the running test.
     */
    private val ctx get() = RuntimeEnvironment.getApplication()

    @Test
    fun o1_sessionFlows(): Unit = runBlocking {
        // The first ArrayFlow argument picks how the second is emitted: 2 spreads an array, 3
        // emits one value, and 0 and 1 both pass an inner flow's items through.
        assertEquals(listOf(1, 2), ArrayFlow(2, arrayOf(1, 2)).toList())
        assertEquals(listOf("x"), ArrayFlow(3, "x").toList())
        assertEquals(listOf(1, 2), ArrayFlow(0, flowOf(1, 2)).toList())
        assertEquals(listOf(1, 2), ArrayFlow(1, flowOf(1, 2)).toList())
        // Mode 4 merges an array of flows, and only "b" comes out, so the DefaultValue item of the
        // first flow never reaches the collector.
        assertEquals(listOf("b"), ArrayFlow(4, arrayOf(flowOf(DefaultValue), flowOf("b"))).toList())
        // With arguments 2 and 0 the three-item flow yields only its last item, 3.
        assertEquals(listOf(3), TransformFlow(flowOf(1, 2, 3), 2, 0).toList())
        val shared = MutableSharedFlow<Any?>(3).apply { emit(1); emit(2); emit(3) }
        // The shared flow replays 1, 2, 3 and never completes, so take(2) is what lets toList
        // return; with arguments 1 and 1 the result is 2 and 3.
        assertEquals(listOf(2, 3), TransformFlow(shared, 1, 1).take(2).toList())
        val job = Job()
        var closed = false
        val got = mutableListOf<Any?>()
        val value = AutoCloseable { closed = true }
        // Invoking CollectLambda hands the value to the callback and ties it to job; cancelling
        // the job then has to close it, which closed checks.
        CollectLambda(job) { got += it }(value)
        job.cancel()
        assertTrue(closed)
        // After this call got holds value followed by "v", so the collect call came first.
        SessionReadLambda(c_2("v")) { got += it }(null, null)
        assertEquals(listOf(value, "v"), got)
        val old = ScopedEntry("a")
        // Given an existing entry and a new value, index 0 returns the new value and cancels the
        // old entry's scope job.
        assertEquals("new", SessionReadLambda(0)(old, "new"))
        assertTrue(old.scope.job.isCancelled)
        val owner = ReleaseCallback()
        // While the block runs, owner.dispatcher.holder holds a Job, which the block copies into
        // got for the check below.
        coroutineScope { ScopedRunLambda(owner) { got += owner.dispatcher.holder }(this) }
        assertTrue(got.last() is Job)
        assertThrows(IllegalStateException::class.java) {
            // The block's exception reaches the caller, and afterwards holder is back to null, so
            // the cleanup also runs on failure.
            runBlocking { coroutineScope { ScopedRunLambda(owner) { error("boom") }(this) } }
        }
        assertNull(owner.dispatcher.holder)
        val noJob = object : CoroutineScope { override val coroutineContext = EmptyCoroutineContext }
        // A scope whose context has no Job makes ScopedRunLambda throw IllegalStateException, so
        // the caller must supply a Job.
        assertThrows(IllegalStateException::class.java) { runBlocking { ScopedRunLambda(owner) {}(noJob) } }
    }

    @Test
    fun o1_readError(): Unit = runBlocking {
        val out = mutableListOf<Any?>()
        // Index 3 turns an IOException into a SessionReadFailure(true) emitted on the collector
        // instead of letting it propagate.
        SessionReadLambda(3)(kotlinx.coroutines.flow.FlowCollector<Any?> { out += it }, java.io.IOException("disk"))
        assertEquals(listOf(SessionReadFailure(true)), out)
    }

    /**
     * flags lands in applicationInfo.flags; bit 1 is ApplicationInfo.FLAG_SYSTEM, which the
     * vending checks below depend on.
     */
    private fun info(name: String, flags: Int, vararg certs: ByteArray) = PackageInfo().apply {
        packageName = name
        applicationInfo = ApplicationInfo().also { it.flags = flags }
        signatures = certs.map { Signature(it) }.toTypedArray()
    }

    @Test
    fun o2_appHelpers() {
        // The entries are newline-separated and sorted. find puts an extra "w" label first and
        // passes 1, so matching starts at the second label and the labels are compared as one
        // dotted name.
        val list = "a.b\nbb\nc.d.e\nxy\n".toByteArray()
        fun find(vararg l: String) = AppHelpers.binarySearch(list, arrayOf("w", *l).map { it.toByteArray() }.toTypedArray(), 1)
        assertEquals("c.d.e", find("c", "d", "e"))
        assertEquals("bb", find("bb"))
        // "b" is only a prefix of "bb", "bbb" is longer than any entry and "zz" sorts past the
        // end, so each lookup returns null: only whole entries match.
        assertEquals(listOf(null, null, null), listOf(find("b"), find("bbb"), find("zz")))
        // A null family with normal weight and style 0 returns the shared Typeface.DEFAULT
        // instance, not a new typeface.
        assertSame(Typeface.DEFAULT, AppHelpers.createTypeface(null, WeightValue.NORMAL, 0))
        assertEquals("serif", org.robolectric.Shadows.shadowOf(AppHelpers.createTypeface("serif", WeightValue(700), 1)).fontDescription.familyName)
        // A 3-4-5 triangle: the line from (0,0) to (3,4) has length 5.
        assertEquals(5f, PathMeasure(AppHelpers.createLinePath(0f, 0f, 3f, 4f), false).length, 0.01f)
        val (first, second) = KnownCerts.CERTS.map { it.bytes }
        assertTrue(AppHelpers.isGoogleSigned(info("com.example", 0, second)))
        // For com.android.vending the second cert is accepted only together with FLAG_SYSTEM,
        // compare the next line with flags 1.
        assertFalse(AppHelpers.isGoogleSigned(info("com.android.vending", 0, second)))
        assertTrue(AppHelpers.isGoogleSigned(info("com.android.vending", 1, second)))
        assertSame(KnownCerts.CERTS[0], AppHelpers.findMatchingCert(info("p", 0, first), *KnownCerts.CERTS))
        val helpers = AppHelpers()
        val named = ComponentSpec("n", emptySet(), emptySet(), 0, 0, { it to 1 }, emptySet())
        val plain = ComponentSpec(null, emptySet(), emptySet(), 0, 0, { it }, emptySet())
        val wrapped = helpers.wrapRegisteredComponents(object : com.google.firebase.components.ComponentRegistrar {
            override val components = listOf(named, plain)
        })
        // The named spec comes back with a wrapped factory that still returns what the original
        // returned.
        assertEquals("c" to 1, wrapped[0].factory("c"))
        // A spec with a null name is returned as the same object, unwrapped.
        assertSame(plain, wrapped[1])
        val frames = Array(1500) { StackTraceElement("C", "m$it", null, it) }
        val trimmed = helpers.trim(frames)
        // 1500 frames shrink to 1024 by keeping the first 512 (m0 to m511) and the last 512 (m988
        // to m1499, since 1500 minus 512 is 988).
        assertEquals(listOf(1024, "m511", "m988"), listOf(trimmed.size, trimmed[511].methodName, trimmed[512].methodName))
        val ran = CountDownLatch(1)
        (helpers.get() as Executor).execute { ran.countDown() }
        // The timeout makes the test fail rather than hang if the executor never runs the task.
        assertTrue(ran.await(5, java.util.concurrent.TimeUnit.SECONDS))
        val db = helpers.create(OpenHelperConfig(ctx, "h.db", object : FlowCallback {
            override val version = 1
            override fun onCreate(db: SQLiteDatabase) = db.execSQL("CREATE TABLE t(v TEXT)")
            override fun onUpgrade(db: SQLiteDatabase, oldVersion: Int, newVersion: Int) {}
        })).writableDatabase
        db.execSQL("INSERT INTO t VALUES (?)", arrayOf("row"))
        db.rawQuery("SELECT v FROM t", null).use { it.moveToFirst(); assertEquals("row", it.getString(0)) }
        assertSame(EmptyResolution.INSTANCE, helpers.resolve("x"))
        assertThrows(UnsupportedOperationException::class.java) { helpers.openTrack(0, 1) }
        assertThrows(UnsupportedOperationException::class.java) { helpers.finishTracks() }
    }

    @Test
    fun o2_severalSignaturesAndExactTrim() {
        val (first, second) = KnownCerts.CERTS.map { it.bytes }
        // With two signatures both lookups fail, even though each cert alone matches, so only a
        // single-signature package is accepted.
        assertNull(AppHelpers.findMatchingCert(info("p", 0, first, second), *KnownCerts.CERTS))
        assertFalse(AppHelpers.isGoogleSigned(info("p", 0, first, second)))
        val frames = Array(1024) { StackTraceElement("C", "m", null, it) }
        // Exactly 1024 frames come back as the same array, so trimming starts only above that
        // size.
        assertSame(frames, AppHelpers().trim(frames))
    }

    private fun decode(options: DecodeState.Options): Triple<Bitmap, ImageDecoder, Boolean> {
        val png = java.io.ByteArrayOutputStream()
        // Encodes a 40x30 image of BufferedImage type 2, TYPE_INT_ARGB, as a PNG so the decode
        // runs on real image bytes.
        javax.imageio.ImageIO.write(java.awt.image.BufferedImage(40, 30, 2), "png", png)
        val ref = Ref.ObjectRef<ImageDecoder?>()
        val source = ImageDecoder.createSource(java.nio.ByteBuffer.wrap(png.toByteArray()))
        val down = Ref.BooleanRef()
        // The listener stores the ImageDecoder it configured in ref and whether it downsampled in
        // down, and both are returned with the bitmap.
        return Triple(ImageDecoder.decodeBitmap(source, HeaderDecodedListener(ref, DecodeState(options), down)), ref.element!!, down.element)
    }

    @Test
    fun o3_headerDecodedListener() {
        val (small, d1, down) = decode(DecodeState.Options(PixelSize(20, 20), lowMemory = true,
            colorSpace = android.graphics.ColorSpace.get(android.graphics.ColorSpace.Named.DISPLAY_P3), premultipliedAlpha = false))
        // A 40x30 source with a 20x20 target decodes to 20x15: both sides scale by 0.5 so the
        // image fits while keeping its aspect ratio, and down is set.
        assertEquals(listOf(20, 15, true), listOf(small.width, small.height, down))
        assertEquals(ImageDecoder.MEMORY_POLICY_LOW_RAM, d1.memorySizePolicy)
        assertTrue(d1.isUnpremultipliedRequired)
        assertNull(d1.postProcessor)
        val corners = DecodeState.Parameters(mapOf("coil#animated_transformation" to RoundedCornersAnimatedTransformation(4f)))
        // With allowInexactSize a target larger than the source keeps 40x30 and sets no downsample
        // flag, and the animated-transformation parameter adds a TransformationPostProcessor.
        val (same, d2, same2) = decode(DecodeState.Options(PixelSize(80, 60), config = Bitmap.Config.HARDWARE, allowInexactSize = true, parameters = corners))
        assertEquals(listOf(40, 30, false), listOf(same.width, same.height, same2))
        // The HARDWARE config selects the hardware allocator; the first decode, with no config
        // given, used the software allocator.
        assertEquals(listOf(ImageDecoder.ALLOCATOR_SOFTWARE, ImageDecoder.ALLOCATOR_HARDWARE), listOf(d1.allocator, d2.allocator))
        assertTrue(d2.postProcessor is postprocess.TransformationPostProcessor)
        // Without allowInexactSize the same 40x30 image is scaled up to the 80-pixel target width.
        assertEquals(80, decode(DecodeState.Options(PixelSize(80, 60))).first.width)
    }

    @Test
    fun o4_replayMappers() {
        val m = java.util.regex.Pattern.compile("w\\w+").matcher("a word").apply { find() }
        // For the match "word" the UPPERCASE mapper returns "W".
        assertEquals("W", MatchMapper.UPPERCASE(MatchResultLike(m)))
        assertEquals("a=b", MatchMapper.ENTRY_JOIN(mapOf("a" to "b").entries.first()))
        val view = View(ctx)
        assertEquals(true, WeakViewMatcher(view, 0)(WeakReference(view)))
        // Mode 1 with a reference to a different view returns false, while mode 0 with the same
        // view returned true.
        assertEquals(false, WeakViewMatcher(view, 1)(WeakReference(View(ctx))))
    }
}
