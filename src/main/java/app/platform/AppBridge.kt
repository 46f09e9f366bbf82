/*
 * Packs many small, unrelated roles into one class; the integer kind decides which interface
 * methods make sense and what the two untyped slots hold. Each secondary constructor fixes a kind
 * and fills the slots. Later methods cast those slots back to the types that constructor stored,
 * so calling a method meant for another kind fails at the cast. Two roles need calls in order: a
 * process lock from acquireProcessLock must be freed with releaseProcessLock, and the intent
 * helpers need a Context in the second slot before any call.
 */
package app.platform

import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.content.res.AssetManager
import android.net.Uri
import android.os.Bundle
import android.os.Handler
import android.text.TextUtils
import android.util.Log
import android.util.LongSparseArray
import android.util.SparseIntArray
import android.view.View
import android.view.inputmethod.InputMethodManager

import androidx.cardview.widget.CardView
import androidx.fragment.app.FragmentActivity

import binary.BinaryReply

import app.bridge.PigeonChannelCall
import channels.ReplyForwarder

import checks.Preconditions

import collection.ObjectCountMap
import collection.ObjectList
import collection.ObjectMap

import components.ComponentHost

import coroutines.ExecutionContext

import editing.EditingStateUtils

import engine.EngineMessenger

import errors.ErrorMapper

import events.EventListener
import app.dispatch.PostedMessage

import extensions.ExtensionLoader

import extractors.MediaExtractor

import inject.InstanceFactory
import inject.ObjectFactory

import io.intercom.android.sdk.IntercomError
import io.intercom.android.sdk.IntercomStatusCallback
import io.sentry.ILogger
import io.sentry.SentryLevel
import io.sentry.internal.debugmeta.IDebugMetaLoader

import items.ItemContentFactory

import java.io.BufferedInputStream
import java.io.ByteArrayOutputStream
import java.io.DataOutputStream
import java.io.File
import java.io.FileNotFoundException
import java.io.IOException
import java.io.RandomAccessFile
import java.lang.reflect.Constructor
import java.nio.ByteBuffer
import java.nio.channels.FileChannel
import java.nio.channels.FileLock
import java.nio.channels.OverlappingFileLockException
import java.util.ArrayList
import java.util.Collections
import java.util.HashMap
import java.util.PriorityQueue
import java.util.Properties
import java.util.concurrent.atomic.AtomicBoolean
import java.util.concurrent.atomic.AtomicInteger

import localization.LocalizationHandler

import mathutil.MathUtils

import media.MediaEvent

import messaging.ByteMessageHandler
import messaging.JsonMethodCodec
import messaging.MessageHandler
import messaging.MethodCallChannel

import pager.PageSnapDistance
import pager.PagerScrollState

import plugin.ChannelResult
import plugin.TextInputHandler

import providers.ObjectProvider

import registry.RegistryEntry

import repository.StoreRepository

import runtime.ContentKey

import saveable.SaveScope
import saveable.StateSaver

import snapping.SnapInfoProvider

import sources.CombinedValueSource
import sources.ValueSource

import store.KeyValueStore

import subcompose.SlotIdSet
import subcompose.SlotReusePolicy

import tracking.ValueTracker

// One holder shared by several small roles; [kind] tells which role, [first] and [second] hold its state.
class AppBridge(@JvmField val kind: Int, @JvmField var first: Any?, @JvmField var second: Any?) : SnapInfoProvider, IntercomStatusCallback, SlotReusePolicy, ByteMessageHandler, IDebugMetaLoader, StateSaver, ObjectFactory {
    companion object {
        /**
         * Holds one shared instance for callers; no code in this class writes it.
         */
        @JvmField var instance: AppBridge? = null

        @JvmStatic
        fun acquireProcessLock(context: Context): AppBridge? {
            var channel: FileChannel? = null
            var lock: FileLock? = null
            var error: Throwable? = null
            try {
                val file = File(context.filesDir, "generatefid.lock")
                val opened = RandomAccessFile(file, "rw").channel
                // The channel is stored outside the try before locking, so the failure path below
                // can still close it if lock() throws.
                channel = opened
                lock = opened.lock()
                return AppBridge(20, channel, lock)
            } catch (e: IOException) {
                error = e
            } catch (e: Error) {
                error = e
            } catch (e: OverlappingFileLockException) {
                error = e
            }
            // Only failures reach this point, because success returns inside the try.
            Log.e("CrossProcessLock", "encountered error while creating and acquiring the lock, ignoring", error)
            if (lock != null) {
                try {
                    lock.release()
                } catch (ignored: IOException) {
                }
            }
            if (channel != null) {
                try {
                    channel.close()
                } catch (ignored: IOException) {
                }
            }
            return null
        }

        @JvmStatic
        fun buildEditingState(text: String?, selectionBase: Int, selectionExtent: Int, composingBase: Int, composingExtent: Int): HashMap<String, Any?> {
            val map = HashMap<String, Any?>()
            map["text"] = text
            EditingStateUtils.putPair(selectionBase, map, "selectionBase", selectionExtent, "selectionExtent")
            EditingStateUtils.putPair(composingBase, map, "composingBase", composingExtent, "composingExtent")
            return map
        }

        // Counts the lines needed for `count` items when at most `perLine` fit on one line.
        @JvmStatic
        fun countWrappedLines(count: Int, perLine: Int): Int {
            var current = 0
            var lines = 0
            // A partly filled last line counts too. For example, count 6 with perLine 3 gives 2,
            // and count 7 gives 3.
            for (i in 0 until count) {
                // current counts the items on the open line; filling it to perLine closes the line
                // and resets current to 0.
                current++
                if (current == perLine) {
                    lines++
                    current = 0
                } else if (current > perLine) {
                    lines++
                    current = 1
                }
            }
            // With count 0 the loop never runs, so current stays 0 and the result is 0.
            return if (current > 0) lines + 1 else lines
        }
    }

    /**
     * Takes the slot values in reverse order (second before first); flag is not used.
     */
    constructor(kind: Int, second: Any?, first: Any?, flag: Boolean) : this(kind, first, second)
    /**
     * Both slots start null; flag is not used.
     */
    constructor(kind: Int, flag: Boolean) : this(kind, null, null)
    /**
     * Kind 4 stores entry first and host second; extra is not used.
     */
    constructor(host: ComponentHost, entry: RegistryEntry, extra: Int) : this(4, entry, host)
    /**
     * Kind 22 serves loadDebugMeta. The application context is kept when there is one, and the
     * given context otherwise.
     */
    constructor(context: Context, logger: ILogger) : this(22, null, logger) {
        first = context.applicationContext ?: context
    }
    /**
     * Kind 3 serves approachOffset and snapOffset, with the offset-picking function in the second
     * slot; snapDistance is not stored.
     */
    constructor(state: PagerScrollState, finalOffset: (Float, Float, Float) -> Float, snapDistance: PageSnapDistance) : this(3, state, finalOffset)
    constructor(view: View) : this(0, view, null) {
        // The input method manager is looked up on the first getInputMethodManager call.
        // LazyThreadSafetyMode.NONE does no locking, so that first access should happen on one
        // thread.
        second = lazy(LazyThreadSafetyMode.NONE) { (first as View).context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager }
    }
    constructor(messenger: EngineMessenger, kind: Int) : this(kind, null, null) {
        // Kind 18 registers a text input handler on its channel, and every other kind registers a
        // localization handler. In both cases the handler gets this holder, and the channel is
        // kept in the first slot.
        if (kind == 18) {
            val handler = TextInputHandler(1, this)
            val channel = MethodCallChannel(messenger, "flutter/textinput", JsonMethodCodec.INSTANCE, null)
            first = channel
            channel.setMethodCallHandler(handler)
        }
        else {
            val handler = LocalizationHandler(23, this)
            val channel = MethodCallChannel(messenger, "flutter/localization", JsonMethodCodec.INSTANCE, null)
            first = channel
            channel.setMethodCallHandler(handler)
        }
    }
    constructor(factory: ItemContentFactory) : this(8, factory, null) {
        // The count map is refilled on each retainSlots call with the number of kept slots per
        // content type.
        second = ObjectCountMap()
    }
    constructor(handler: Handler?, listener: EventListener?) : this(9, null, null) {
        // The handler is kept only when a listener is given, and then it must be non-null or !!
        // throws. With no listener, postOnHandler does nothing.
        first = if (listener != null) handler!! else null
        second = listener
    }
    constructor(ints: ArrayList<*>, floats: ArrayList<*>) : this(6, null, null) {
        // Copies two parallel lists into primitive arrays. floats needs at least as many entries
        // as ints, and the elements must be Int and Float, or the casts throw.
        val size = ints.size
        first = IntArray(size)
        second = FloatArray(size)
        var index = 0
        while (index < size) {
            (first as IntArray)[index] = ints[index] as Int
            (second as FloatArray)[index] = floats[index] as Float
            index++
        }
    }

    /**
     * Two stops placed at fractions 0 and 1.
     */
    constructor(start: Int, end: Int) : this(6, intArrayOf(start, end), floatArrayOf(0.0f, 1.0f))
    /**
     * Three stops placed at fractions 0, 0.5 and 1.
     */
    constructor(start: Int, center: Int, end: Int) : this(6, intArrayOf(start, center, end), floatArrayOf(0.0f, 0.5f, 1.0f))
    constructor(kind: Int) : this(kind, null, null) {
        // Each call gets fresh objects for its kind. Kind 15 has a DataOutputStream writing into
        // the byte buffer held first. Kind 27 leaves the second slot null for getCachedMap to
        // fill. Any kind not listed gets two ValueTrackers starting at 0.
        when (kind) {
            7 -> { first = SparseIntArray(); second = SparseIntArray() }
            10 -> { first = AtomicInteger(); second = AtomicInteger() }
            14 -> { first = LongSparseArray<Any>(); second = PriorityQueue<Any>() }
            15 -> { val bytes = ByteArrayOutputStream(512); first = bytes; second = DataOutputStream(bytes) }
            16 -> { first = ObjectMap() ; second = ObjectMap() }
            27 -> { first = HashMap<Any, Any>() }
            else -> { first = ValueTracker(0) ; second = ValueTracker(0) }
        }
    }
    /**
     * Kind 25 keeps the card in the second slot for setCardPadding.
     */
    constructor(cardView: CardView) : this(25, null, cardView)
    /**
     * Kind 11: the flag starts false, meaning the extension class has not yet been found missing.
     */
    constructor(loader: ExtensionLoader) : this(11, loader, AtomicBoolean(false))

    /**
     * Reads one properties file from the app assets and returns it as a one-element list. A
     * missing file is logged at INFO. A read error, or malformed content (a RuntimeException from
     * Properties.load), is logged at ERROR. All three cases return null.
     */
    override fun loadDebugMeta(): List<Properties>? {
        val logger = second as ILogger
        val assets: AssetManager = (first as Context).assets
        try {
            BufferedInputStream(assets.open("sentry-debug-meta.properties")).use { inputStream ->
                val properties = Properties()
                properties.load(inputStream)
                return Collections.singletonList(properties)
            }
        }
        catch (e: FileNotFoundException) {
            logger.log(SentryLevel.INFO, "%s file was not found.", "sentry-debug-meta.properties")
        }
        catch (e: IOException) {
            logger.log(SentryLevel.ERROR, "Error getting Proguard UUIDs.", e)
        }
        catch (e: RuntimeException) {
            logger.log(SentryLevel.ERROR, e, "%s file is malformed.", "sentry-debug-meta.properties")
        }
        return null
    }
    /**
     * The first slot must hold the save function and the second the restore function; both are
     * called with the value unchanged.
     */
    override fun save(scope: SaveScope, value: Any?): Any? = (first as (SaveScope, Any?) -> Any?).invoke(scope, value)
    override fun restore(value: Any?): Any? = (second as (Any?) -> Any?).invoke(value)
    override fun approachOffset(velocity: Float, offset: Float): Float {
        val state = first as PagerScrollState
        // Pages are stepped by page size plus spacing, so the spacing counts as part of each page.
        val pageSize = state.pageSize()
        val pageSizeWithSpacing = state.layoutInfoState.value.pageSpacing + pageSize
        // Guards the division below when both page size and spacing are 0.
        if (pageSizeWithSpacing == 0) { return 0.0f }
        // A negative velocity starts counting from the page after the first visible one.
        val startPage = if (velocity < 0.0f) state.firstVisiblePage + 1 else state.firstVisiblePage
        // Adds the whole pages in offset, truncated toward zero, to the start page. For example,
        // offset 250 with 100-pixel pages and start page 2 gives target 4.
        val targetPage = (offset / pageSizeWithSpacing).toInt() + startPage
        val pageCount = state.pageCount()
        var distance = 0
        val coerced = MathUtils.clamp(targetPage, 0, pageCount)
        val start = startPage.toLong()
        val step = 1L
        val minPage = MathUtils.atLeast(start - step, 0L).toInt()
        val maxPage = start + step
        // The target goes through MathUtils.clamp against the page count and a window from
        // startPage - 1 (kept at 0 or more by atLeast) to startPage + 1 (capped at Int.MAX_VALUE).
        // The page gap times the page step, minus one page step, becomes the distance.
        val rawDistance = Math.abs((MathUtils.clamp(MathUtils.clamp(coerced, minPage, (if (maxPage > Int.MAX_VALUE) Int.MAX_VALUE.toLong() else maxPage).toInt()), 0, state.pageCount()) - startPage) * pageSizeWithSpacing) - pageSizeWithSpacing
        // A negative result leaves the distance at 0.
        if (rawDistance >= 0) {
            distance = rawDistance
        }
        // A zero distance is returned directly, so the sign of velocity, or a NaN from signum,
        // never reaches it.
        return if (distance == 0) distance.toFloat() else Math.signum(velocity) * distance
    }

    fun buildIntent(action: String?, flags: Int?, category: String?, data: Uri?, extras: Bundle?, packageName: String?, componentName: ComponentName?, mimeType: String?): Intent? {
        // Returns null with a wtf log when no Context is in the second slot.
        if (second as Context? == null) {
            Log.wtf("IntentSender", "Trying to build an intent before the applicationContext was initialized.")
            return null
        }
        val intent = Intent()
        action?.let(intent::setAction)
        flags?.let(intent::addFlags)
        // TextUtils.isEmpty treats null as empty, so a null or empty category is skipped.
        if (!TextUtils.isEmpty(category)) intent.addCategory(category)
        if (data != null && mimeType == null) intent.data = data
        if (mimeType != null && data == null) intent.type = mimeType
        // setData and setType each clear the other, so when both are given they are set together
        // with setDataAndType.
        if (mimeType != null && data != null) intent.setDataAndType(data, mimeType)
        extras?.let(intent::putExtras)
        // A component is applied only together with a non-empty package name.
        if (!TextUtils.isEmpty(packageName)) {
            intent.setPackage(packageName)
            componentName?.let(intent::setComponent)
        }
        return intent
    }

    /**
     * Drops both references; any later method that casts a slot to a non-null type fails.
     */
    fun clear() { first = null; second = null }
    /**
     * Looks up the extension constructor while holding a lock on the flag. A
     * ClassNotFoundException sets the flag, so later calls return null without trying again. Any
     * other lookup failure is wrapped and rethrown and leaves the flag false, so the next call
     * retries. The constructor is looked up again on every call while the flag is false.
     */
    fun createExtractor(vararg args: Any?): MediaExtractor? {
        val notFound = second as AtomicBoolean
        val constructor: Constructor<*>? = synchronized(notFound) {
            if (!notFound.get()) {
                try {
                    (first as ExtensionLoader).loadConstructor()
                } catch (e: ClassNotFoundException) {
                    notFound.set(true)
                    null
                } catch (e: Exception) {
                    throw RuntimeException("Error instantiating extension", e)
                }
            } else {
                null
            }
        }
        if (constructor == null) return null
        return try {
            constructor.newInstance(*args) as MediaExtractor
        } catch (e: Exception) {
            // A failure while creating the instance, including wrong args, is rethrown as
            // IllegalStateException.
            throw IllegalStateException("Unexpected error creating extractor", e)
        }
    }

    /**
     * Keeps at most 7 slot ids per content type, in the set's iteration order. For example, ten
     * ids of one type keep the first seven and remove three. The count map is cleared first, so
     * counts from an earlier call do not carry over.
     */
    override fun retainSlots(slotIds: SlotIdSet) {
        val counts = second as ObjectCountMap
        counts.clear()
        val iterator = slotIds.iterator()
        while (true) {
            if (!iterator.hasNext()) break
            val slotId = iterator.next()
            val contentType = (first as ItemContentFactory).getContentType(slotId)
            val index = counts.findKeyIndex(contentType)
            // A content type not yet in the map counts as 0.
            val count: Int = if (index >= 0) counts.values[index] else 0
            if (count == 7) {
                slotIds.remove(slotId)
            } else {
                // put takes the new count first and the key second.
                counts.put(count + 1, contentType)
            }
        }
    }

    /**
     * Two slots are compatible when the factory gives equal content types, compared with ==, so
     * two null types also match.
     */
    override fun areCompatible(slotId: Any?, reusableSlotId: Any?) = (first as ItemContentFactory).let { it.getContentType(slotId) == it.getContentType(reusableSlotId) }
    /**
     * Kind 24 builds a repository from the factory's instance and the provider's store. Every
     * other kind combines the two provided value sources. The providers are asked again on each
     * call.
     */
    override fun get(): Any = when (kind) {
        24 -> StoreRepository(
            ((first as InstanceFactory).instance as ExecutionContext),
            ((second as ObjectProvider).get() as KeyValueStore)
        )

        else -> CombinedValueSource(
            (first as ObjectProvider).get() as ValueSource,
            (second as ObjectProvider).get() as ValueSource
        )
    }

    fun getCachedMap(): Map<*, *> {
        // Locking on this makes concurrent first calls build a single copy.
        synchronized(this) {
            if (second == null) {
                // Copies the first map once and wraps it unmodifiable, so later changes to the
                // first map are not seen.
                second = Collections.unmodifiableMap(HashMap(first as HashMap<*, *>))
            }
            return second as Map<*, *>
        }
    }

    /**
     * The first call triggers the lazy lookup; this works only for kind 0.
     */
    fun getInputMethodManager() = (second as Lazy<*>).value as InputMethodManager

    /**
     * Among the visible pages it finds the largest offset at or below 0 (lowerBound) and the
     * smallest at or above 0 (upperBound).
     */
    override fun snapOffset(velocity: Float): Float {
        val state = first as PagerScrollState
        val visiblePages = state.layoutInfo().visiblePages
        val size = visiblePages.size
        var index = 0
        var upperBound = Float.POSITIVE_INFINITY
        var lowerBound = Float.NEGATIVE_INFINITY
        while (true) {
            if (index >= size) {
                break
            }
            val page = visiblePages[index]
            val pageOffset = page.offset
            val distance = pageOffset.toFloat()
            if (distance <= 0.0f && distance > lowerBound) {
                lowerBound = distance
            }
            if (distance >= 0.0f && distance < upperBound) {
                upperBound = distance
            }
            index++
        }
        // When only one side exists, the other copies it. For example, offsets -40 and 60 give
        // bounds -40 and 60, while offsets 60 and 120 give 60 for both.
        if (lowerBound == Float.NEGATIVE_INFINITY) {
            lowerBound = upperBound
        }
        if (upperBound == Float.POSITIVE_INFINITY) {
            upperBound = lowerBound
        }
        // When the pager cannot scroll forward, moving forward pins both bounds to 0; otherwise
        // only the upper bound is pinned.
        if (!state.canScrollForward()) {
            if (MathUtils.isMovingForward(state, velocity)) {
                lowerBound = 0.0f
                upperBound = 0.0f
            } else {
                upperBound = 0.0f
            }
        }
        // This check runs after the forward one, so at the start the lower bound always becomes 0.
        // The upper bound also becomes 0 unless the pager is moving forward.
        if (!state.canScrollBackward()) {
            val forward = MathUtils.isMovingForward(state, velocity)
            lowerBound = 0.0f
            if (!forward) {
                upperBound = 0.0f
            }
        }
        // The function in the second slot picks the result. Anything other than one of the two
        // bounds or 0 is passed to Preconditions.fail.
        val finalOffset = (second as (Float, Float, Float) -> Float)(velocity, lowerBound, upperBound)
        if (finalOffset != lowerBound && finalOffset != upperBound && finalOffset != 0.0f) {
            Preconditions.fail("Final Snapping Offset Should Be one of $lowerBound, $upperBound or 0.0")
        }

        // With no visible pages and no pinning, both bounds stay infinite, and an infinite result
        // becomes 0.
        return if (finalOffset == Float.POSITIVE_INFINITY || finalOffset == Float.NEGATIVE_INFINITY) 0.0f else finalOffset
    }

    override fun onFailure(intercomError: IntercomError) {
        val errorCode = intercomError.errorCode
        val errorMessage = intercomError.errorMessage
        // Builds the error details with the mapper held in the second slot; the error code is then
        // sent as a string.
        val details = ErrorMapper.toMap(second as ErrorMapper, errorCode, errorMessage)
        (first as ChannelResult).error(errorCode.toString(), errorMessage, details)
    }

    override fun onSuccess() {
        (first as ChannelResult).success("User updated")
    }

    @Throws(PackageManager.NameNotFoundException::class)
    override fun onMessage(buffer: ByteBuffer, reply: BinaryReply) {
        val channel = second as PigeonChannelCall
        try {
            (first as MessageHandler).onMessage(channel.codec.decode(buffer), ReplyForwarder(18, this, reply, false))
        } catch (e: RuntimeException) {
            Log.e("BasicMessageChannel#" + channel.name, "Failed to handle message", e)
            reply.reply(null)
        }
    }
    /**
     * Posts a message wrapping this holder and the event to the handler's thread. It does nothing
     * when no handler was kept.
     */
    fun postOnHandler(event: MediaEvent) { (first as Handler?)?.post(PostedMessage(17, this, event)) }
    /**
     * Releases the lock before closing its channel. If release throws, the close is skipped and
     * the error is only logged.
     */
    fun releaseProcessLock() {
        try {
            (second as FileLock).release()
            (first as FileChannel).close()
        } catch (e: IOException) {
            Log.e("CrossProcessLock", "encountered error while releasing, ignoring", e)
        }
    }

    /**
     * Returns null when no Context is present or no activity matches. MATCH_DEFAULT_ONLY limits
     * the match to activities that declare the DEFAULT category.
     */
    fun resolveActivityInfo(intent: Intent): HashMap<String, Any?>? {
        val ctx = second as Context?
                ?: run { Log.wtf("IntentSender", "Trying to resolve an activity before the applicationContext was initialized."); return null }
        val packageManager = ctx.packageManager
        val resolved = packageManager.resolveActivity(intent, PackageManager.MATCH_DEFAULT_ONLY)
        return resolved?.let { resolveInfo -> HashMap<String, Any?>().apply {
            put("activityName", resolveInfo.activityInfo.name)
            put("packageName", resolveInfo.activityInfo.packageName)
            // loadLabel gives a CharSequence, so appName is not necessarily a String.
            put("appName", resolveInfo.loadLabel(packageManager))
        }}
    }

    /**
     * Uses the activity in the first slot when there is one. Otherwise it starts from the Context
     * and adds FLAG_ACTIVITY_NEW_TASK, which Android requires when starting an activity from a
     * non-activity context.
     */
    fun sendActivityIntent(intent: Intent) {
        if (second as Context? == null) {
            Log.wtf("IntentSender", "Trying to send an intent before the applicationContext was initialized.")
        } else {
            Log.v("IntentSender", "Sending intent $intent")
            (first as FragmentActivity?)?.startActivity(intent) ?: run { intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK); (second as Context).startActivity(intent) }
        }
    }

    /**
     * Uses the same activity-first, Context-fallback path as sendActivityIntent; the fallback adds
     * the same flag to this intent too.
     */
    fun sendServiceIntent(intent: Intent) {
        if (second as Context? == null) {
            Log.wtf("IntentSender", "Trying to send an intent before the applicationContext was initialized.")
        } else {
            Log.v("IntentSender", "Sending service intent $intent")
            (first as FragmentActivity?)?.startService(intent) ?: run { intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK); (second as Context).startService(intent) }
        }
    }

    /**
     * The given padding is stored in p, then each side plus the matching side of o is passed to
     * CardView.a.
     */
    fun setCardPadding(left: Int, top: Int, right: Int, bottom: Int) { with(second as CardView) { p.set(left, top, right, bottom); CardView.a(this, left + o.left, top + o.top, right + o.right, bottom + o.bottom) } }

    /**
     * For kind 7; only the first of the two arrays is cleared.
     */
    fun clearSparseArray() = (first as SparseIntArray).clear()
    /**
     * Returns when the key has no entry, and accepts an empty ObjectList. A value that is not an
     * ObjectList throws ClassCastException. A non-empty list throws NullPointerException when its
     * first element is null, and ClassCastException otherwise.
     */
    fun verifyMultiValueEntry(key: ContentKey) {
        val value = (second as ObjectMap).get(key) ?: return
        if (value !is ObjectList) { throw ClassCastException() }
        val content = value.content
        if (value.size > 0) {
            if (content[0] == null) {
                throw NullPointerException("null cannot be cast to non-null type V of androidx.compose.runtime.collection.MultiValueMap")
            }
            throw ClassCastException()
        }
    }
}
