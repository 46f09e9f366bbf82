/*
 * Holds an integer kind and two untyped slots, primary and secondary, and each constructor fills
 * the slots with the objects its kind needs. Almost every method casts the slots to fixed types,
 * so a method only works on a holder built by the matching constructor: the record methods need
 * the default pair, the token methods need kind 24, the executor methods need kind 21, parse needs
 * kind 26, and the caption methods need kind 27. Callbacks such as onResponse, fail and onSuccess
 * pass results from a library call on to the listener stored in a slot. The map-based paths lock
 * on primary or on a lock in secondary, while the record methods, parse and applyEdits use no lock
 * and mutate the slot objects directly. processCachedReports and toString are the only methods
 * that read kind.
 */
package app.bridge

import android.content.Context
import android.content.SharedPreferences
import android.content.pm.PackageManager
import android.content.res.Resources
import android.database.Cursor
import android.graphics.Rect
import android.os.Handler
import android.text.TextUtils
import android.util.Log
import androidx.collection.SimpleArrayMap
import androidx.work.impl.WorkDatabase
import androidx.work.impl.WorkDatabase_Impl
import animation.HolderInfo
import api.ApiCall
import api.ApiCallback
import api.ApiResponse
import api.ApiUtils
import api.BodyConverter
import binder.BaseProxy
import binding.HostBinding
import bindings.CallbackRef
import bindings.MessengerHost
import bytes.ByteReader
import bytes.Checks
import bytes.ColorParser
import bytes.ResultConsumer
import callbacks.CallbackTarget
import channel.MethodChannelLink
import channel.StandardCodec
import collection.LongKeyedArray
import collection.SparseMarkers
import com.google.android.gms.location.LocationRequest
import com.google.gson.internal.LinkedTreeMap
import com.google.gson.internal.ObjectConstructor
import com.google.gson.reflect.TypeToken
import compose.CommandDescriber
import config.SharedConfig
import crash.CommonUtils
import crash.CrashController
import crash.FetchTask
import creation.CollectionFactory
import delivery.DeliveryResult
import di.InstanceProvider
import editing.EditBuffer
import editing.EditCommand
import editing.IntSizeValue
import extractor.CaptionReader
import extractor.OutputSink
import extractor.SampleOutput
import factory.ReflectiveFactory
import features.ApiFeature
import formats.StringFormat
import gmscommon.Preconditions
import grid.Shape
import grid.Shapes
import handlers.DispatchHandler
import http.HttpBody
import http.HttpCall
import http.HttpCallback
import http.HttpResponse
import ids.TrackIdSource
import internals.EnumFactory
import internals.TypeHelpers
import io.intercom.android.sdk.IntercomError
import io.intercom.android.sdk.IntercomStatusCallback
import io.sentry.ISentryExecutorService
import io.sentry.util.AutoClosableReentrantLock
import java.io.File
import java.io.FileWriter
import java.io.IOException
import java.lang.ref.Reference
import java.lang.ref.ReferenceQueue
import java.lang.reflect.Constructor
import java.lang.reflect.Modifier
import java.lang.reflect.ParameterizedType
import java.lang.reflect.Type
import java.net.MalformedURLException
import java.net.URI
import java.nio.charset.StandardCharsets
import java.util.ArrayDeque
import java.util.Arrays
import java.util.Collections
import java.util.EnumMap
import java.util.EnumSet
import java.util.Objects
import java.util.TreeMap
import java.util.TreeSet
import java.util.concurrent.Callable
import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.ConcurrentSkipListMap
import java.util.concurrent.ExecutionException
import java.util.concurrent.ExecutorService
import java.util.concurrent.Executors
import java.util.concurrent.Future
import java.util.concurrent.ScheduledExecutorService
import java.util.concurrent.TimeUnit
import java.util.regex.Pattern
import location.DeviceUpdate
import location.ListenerTransport
import location.LocationClient
import location.LocationService
import location.ParcelWriter
import location.RequestSpec
import location.RequestUpdate
import location.ResultRelay
import location.StatusCallback
import mapping.ErrorMapper
import media.FormatBuilder
import media.MediaParseException
import media.MediaTypes
import media.TrackFormat
import org.json.JSONException
import org.json.JSONObject
import output.SubtitleOutput
import plugin.ResultHandler
import plugin.ResultItem
import plugins.ContextHolder
import plugins.CueSubtitle
import plugins.MethodResult
import recycler.ItemHolder
import recycler.ItemRecord
import reflection.ReflectionSupport
import refs.ReferenceArray
import remote.ListenerHolder
import remote.ListenerKey
import remote.RemoteCall
import remote.StatusRunnable
import reports.ReportFiles
import reports.ReportStore
import room.BoundQuery
import runnables.ResultRunnable
import runner.RunToken
import runner.WorkProcessor
import serial.Deserializer
import serialization.FormatHolder
import settings.SettingsController
import settings.SettingsRequest
import storage.ConfigProvider
import storage.ConfiguredStore
import storage.StoreConfig
import subtitles.CueParser
import subtitles.OutputOptions
import support.SupportHelper
import taskutil.TaskAwaiter
import tasks.CompletedTask
import tasks.CompletionListener
import tasks.PendingTask
import tasks.SuccessStep
import tasks.TaskSource
import textinput.StyledText
import textinput.TextSpan
import threads.NamedThreadFactory
import tracks.FormatPublisher
import util.TextHelpers
import webvtt.CssParser
import webvtt.CssStyle
import webvtt.CueDecoder
import webvtt.CueEntry
import webvtt.WebvttHeader
import workers.WorkerGroup

/**
 * Implements many unrelated callback interfaces, and each override assumes the slot types set by
 * one specific constructor.
 */
class TaskHolder :
    SuccessStep,
    IntercomStatusCallback,
    BodyConverter,
    CompletionListener,
    RemoteCall,
    HttpCallback,
    ISentryExecutorService,
    ResultHandler,
    InstanceProvider,
    CueParser {
    /**
     * Read only by processCachedReports, where 9 picks the report-deletion or approval path and
     * any other value picks the settings fetch, and by toString, where 29 prints primary as a map.
     */
    @JvmField
    val kind: Int

    /**
     * What this holds depends on the constructor, for example an ItemRecord map, a lock object, a
     * ScheduledExecutorService, a ByteReader or the latest IntSizeValue.
     */
    @JvmField
    var primary: Any? = null

    /**
     * The companion of primary, for example a LongKeyedArray, a token map, a CssParser, an array
     * of caption outputs or a reply target.
     */
    @JvmField
    var secondary: Any? = null

    /**
     * Stores the caller's objects unchanged; processCachedReports with kind 9, for instance,
     * expects a PendingTask in primary and a CrashController in secondary.
     */
    constructor(kind: Int, primary: Any?, secondary: Any?) {
        this.kind = kind
        this.primary = primary
        this.secondary = secondary
    }

    // Same as the three-argument form, but the values arrive in the opposite order.
    constructor(kind: Int, primary: Any?, secondary: Any?, swapped: Boolean) {
        // The swapped flag only selects this overload, and its value is never read.
        this.kind = kind
        this.secondary = primary
        this.primary = secondary
    }

    /**
     * Leaves both slots null and does not read the flag, so any method that casts a slot fails on
     * such a holder.
     */
    constructor(kind: Int, unused: Boolean) {
        this.kind = kind
        this.primary = null
        this.secondary = null
    }

    /**
     * Kind 5 keeps the Resources in primary and, in secondary, the package name that owns the
     * given resource id; getStringResource later resolves names inside that package.
     */
    constructor(context: Context?) {
        this.kind = 5
        Preconditions.checkNotNull(context)
        val resources = context!!.getResources()
        this.primary = resources
        this.secondary = resources.getResourcePackageName(2131886139)
    }

    /**
     * Kind 2 stores the name in secondary and the processor in primary, and the hint argument is
     * not kept.
     */
    constructor(name: String?, processor: WorkProcessor?, hint: io.sentry.hints.i_2?) {
        this.kind = 2
        this.secondary = name
        this.primary = processor
    }

    /**
     * Kind 20 turns the url into a URL and keeps the headers map as given.
     */
    constructor(url: String?, headers: HashMap<*, *>?) {
        this.kind = 20
        android.support.v4.media.session.e_2.D("url is required", url)

        try {
            this.primary = URI.create(url).toURL()
        } catch (e: MalformedURLException) {
            // Only the MalformedURLException from toURL is rewrapped here; URI.create reports a
            // syntactically invalid string with its own IllegalArgumentException.
            throw IllegalArgumentException("Failed to compose the Sentry's server URL.", e)
        }

        this.secondary = headers
    }

    constructor(binding: HostBinding, handler: DispatchHandler) {
        this.kind = 19
        this.primary = binding
        this.secondary = handler
        // Points the handler back at this holder through a ContextHolder, so the handler and the
        // holder refer to each other.
        handler.target = ContextHolder(8, this)
    }

    constructor(database: WorkDatabase_Impl?) {
        this.kind = 0
        this.primary = database
        // Kind 0 pairs the database with an EntityWriter on it, and getLongPreference and
        // deleteWork both cast primary back to the database.
        this.secondary = EntityWriter(database, 1)
    }

    constructor(kind: Int) {
        this.kind = kind
        // Each listed kind gets its own slot pair, and any unlisted kind gets the SimpleArrayMap
        // and LongKeyedArray that the ItemRecord methods use.
        when (kind) {
            11 -> {
                // Kind 11 starts with a 16-slot reference array and a queue for cleared
                // references.
                this.primary = ReferenceArray(arrayOfNulls<Reference<Any?>>(16))
                this.secondary = ReferenceQueue<Any?>()
            }
            15 -> {
                this.primary = Rect()
                this.secondary = Rect()
            }
            21 -> {
                // Kind 21 gets a single-thread scheduler, and the lock in secondary is shared by
                // isClosed and close so the two never interleave.
                val service: ScheduledExecutorService = Executors.newSingleThreadScheduledExecutor(NamedThreadFactory(2))
                this.secondary = AutoClosableReentrantLock()
                this.primary = service
            }
            24 -> {
                // Kind 24 uses a plain object as the monitor for the token map, and every token
                // method synchronizes on it.
                this.primary = Any()
                this.secondary = LinkedHashMap<Any?, Any?>()
            }
            26 -> {
                // Kind 26 needs a reusable reader and CSS parser for parse; neither is thread-safe
                // to share, because parse resets them on every call.
                this.primary = ByteReader()
                this.secondary = CssParser()
            }
            else -> {
                this.primary = SimpleArrayMap<Any?, Any?>(0)
                this.secondary = LongKeyedArray<Any?>(null)
            }
        }
    }

    constructor(formats: List<*>) {
        this.kind = 27
        this.primary = formats
        // The output array has one slot per format, all null until buildCaptionTracks fills them;
        // parseAtomBox hands this same array to CaptionReader.
        this.secondary = arrayOfNulls<SampleOutput>(formats.size)
    }

    constructor(messenger: MessengerHost?, packageManager: PackageManager?) {
        this.kind = 17
        // Kind 17 routes text-processing channel calls to a DispatchHandler bound to this holder
        // and leaves secondary unset.
        val handler = DispatchHandler(26, this)
        this.primary = packageManager
        MethodChannelLink(messenger, "flutter/processtext", StandardCodec.INSTANCE, null).setHandler(handler)
    }

    constructor(shape: Shape?, values: IntArray?) {
        this.kind = 28
        // The shape is copied, but the values array is kept by reference.
        this.primary = Shapes.copyOf(shape)
        this.secondary = values
    }

    /**
     * Removes a holder from both structures: first the old-holder array, found by identity, then
     * the record map, whose record is recycled.
     */
    fun detachRequest(holder: ItemHolder?) {
        val oldHolders = this.secondary as LongKeyedArray<Any?>
        var index: Int = oldHolders.size() - 1

        // Scans from the end and stops at the first identical holder, so only one slot is cleared
        // even if the holder appears twice.
        while (index >= 0) {
            if (holder === oldHolders.valueAt(index)) {
                val values: Array<Any?> = oldHolders.values
                val current: Any? = values[index]
                val deleted: Any? = SparseMarkers.DELETED
                // The slot is tombstoned rather than compacted, and setting garbage lets the array
                // compact lazily later; an already-deleted slot is left alone.
                if (current !== deleted) {
                    values[index] = deleted
                    oldHolders.garbage = true
                }
                break
            }

            --index
        }

        // The record is cleared before it goes back to the pool, so a later ItemRecord.obtain
        // never sees stale flags or infos.
        val record = (this.primary as SimpleArrayMap<Any?, Any?>).remove(holder) as ItemRecord?
        if (record != null) {
            record.flags = 0
            record.preInfo = null
            record.postInfo = null
            ItemRecord.pool.release(record)
        }
    }

    /**
     * Returns the token already mapped to this id, or creates one and stores it; lookups use
     * WorkInput equality, so equal ids share a single token.
     */
    fun getOrCreateEntry(id: WorkInput?): RunToken {
        synchronized(this.primary!!) {
            val tokens = this.secondary as LinkedHashMap<Any?, Any?>
            var token: Any? = tokens.get(id)
            if (token == null) {
                token = RunToken(id)
                tokens.put(id, token)
            }
            return token as RunToken
        }
    }

    /**
     * Kind 9 either wipes cached reports (value false) or records approval and chains the pending
     * send (value true). Any other kind fetches settings, caches and applies them, and returns an
     * already-completed task.
     */
    @Throws(InterruptedException::class, ExecutionException::class, JSONException::class)
    override fun processCachedReports(value: Any?): PendingTask {
        when (this.kind) {
            9 -> {
                // A null or non-Boolean value throws here before any file is touched.
                val enabled: Boolean = value as Boolean
                val controller = this.secondary as CrashController
                val task: PendingTask
                if (!enabled) {
                    if (Log.isLoggable("FirebaseCrashlytics", Log.VERBOSE)) {
                        Log.v("FirebaseCrashlytics", "Deleting cached crash reports...", null)
                    }

                    val filter = CrashController.markerFilter
                    // Marker files are deleted first, and the boolean result of each delete is not
                    // checked.
                    for (file in ReportFiles.safeList(controller.markerStore.directory.listFiles(filter))) {
                        file.delete()
                    }

                    // The regular, priority and native report directories are emptied in turn
                    // before the unsent-reports task is resolved.
                    val files = (controller.reportManager.store as ReportStore).files
                    ReportStore.deleteAll(ReportFiles.safeList(files.reportsDir.listFiles()))
                    ReportStore.deleteAll(ReportFiles.safeList(files.priorityReportsDir.listFiles()))
                    ReportStore.deleteAll(ReportFiles.safeList(files.nativeReportsDir.listFiles()))
                    // Completing this source lets anything waiting on unsent-report handling
                    // continue after the deletions.
                    controller.unsentReportsHandled.trySetResult(null)
                    task = TaskAwaiter.forResult(null)
                } else {
                    if (Log.isLoggable("FirebaseCrashlytics", Log.DEBUG)) {
                        Log.d("FirebaseCrashlytics", "Sending cached crash reports...", null)
                    }

                    val confirmed: Boolean = value
                    val arbiter = controller.dataCollection
                    if (!confirmed) {
                        throw IllegalStateException("An invalid data collection token was used.")
                    }

                    (arbiter.explicitApproval as TaskSource).trySetResult(null)
                    val executor = controller.workers.commonWorker
                    val continuation = CallbackTarget(21, this)
                    // The returned task completes only after the primary task succeeds and the
                    // CallbackTarget continuation has run on the common worker.
                    task = (this.primary as PendingTask).thenOnSuccess(executor, continuation)
                }

                return task
            }
            else -> {
                // get() blocks the calling thread until the fetch finishes; a failed fetch
                // surfaces as ExecutionException, and a null result skips caching and applying
                // altogether.
                val settingsJson = (this.primary as WorkerGroup).network.executorService.submit(FetchTask(1, this)).get() as JSONObject?
                var writer: FileWriter? = null
                if (settingsJson != null) {
                    val controller = this.secondary as SettingsController
                    val settings = (controller.parser as DispatchHandler).parseSettings(settingsJson)
                    val expiresAt: Long = settings.expiresAt
                    val cacheIo = controller.cacheIo as DispatchHandler
                    if (Log.isLoggable("FirebaseCrashlytics", Log.VERBOSE)) {
                        Log.v("FirebaseCrashlytics", "Writing settings to cache file...", null)
                    }

                    try {
                        // The parsed expiry is written into the JSON before it is cached, so the
                        // file on disk carries its own expiry time.
                        settingsJson.put("expires_at", expiresAt)
                        writer = FileWriter(cacheIo.target as File)
                        writer.write(settingsJson.toString())
                        writer.flush()
                    } catch (e: Exception) {
                        Log.e("FirebaseCrashlytics", "Failed to cache settings", e)
                    } finally {
                        CommonUtils.closeOrLog(writer, "Failed to close settings writer.")
                    }

                    SettingsController.logSettings(settingsJson, "Loaded settings: ")
                    val instanceId = (controller.request as SettingsRequest).instanceId
                    val editor: SharedPreferences.Editor =
                        (controller.context as Context).getSharedPreferences("com.google.firebase.crashlytics", Context.MODE_PRIVATE).edit()
                    // Storing the current instance id next to the cached settings ties the cache
                    // to this installation identity.
                    editor.putString("existing_instance_identifier", instanceId)
                    editor.apply()
                    // The settings reference is set before the task completes, so code woken by
                    // the task already sees the new settings.
                    controller.settingsRef.set(settings)
                    controller.settingsTaskRef.get().trySetResult(settings)
                }

                // The result is a completed null task whether or not settings were fetched.
                return TaskAwaiter.forResult(null)
            }
        }
    }

    /**
     * Inserts the item at the front of the shared list and replies with the whole list. Because
     * the list is mutated in place, repeated calls accumulate items newest first.
     */
    override fun deliver(value: Any?) {
        val item = value as ResultItem
        val results = this.primary as ArrayList<Any?>
        results.add(0, item)
        (this.secondary as ReplyHolder).reply(results)
    }

    /**
     * Gets or creates the holder's record, stores the post-layout info and sets bit 8, which
     * takeCallback treats as the POST flag.
     */
    fun setCallback(holder: ItemHolder?, info: HolderInfo?) {
        val records = this.primary as SimpleArrayMap<Any?, Any?>
        var record = records.get(holder) as ItemRecord?
        if (record == null) {
            record = ItemRecord.obtain()
            records.put(holder, record)
        }

        record.postInfo = info
        record.flags = record.flags or 8
    }

    /**
     * Converts the error to its wrapped details before replying, so the reply target never gets
     * the raw exception.
     */
    override fun fail(error: Exception?) {
        val details = SupportHelper.wrapError(error)
        (this.secondary as ReplyHolder).reply(details)
    }

    /**
     * Reads the shutdown state under the shared lock. On failure the lock is released first, and
     * any error from releasing is attached as suppressed, the same shape as a use block.
     */
    override fun isClosed(): Boolean {
        val token = (this.secondary as AutoClosableReentrantLock).acquire()

        val shutdown: Boolean
        try {
            shutdown = (this.primary as ScheduledExecutorService).isShutdown()
        } catch (e: Throwable) {
            try {
                token.close()
            } catch (suppressed: Throwable) {
                e.addSuppressed(suppressed)
            }

            throw e
        }

        token.close()
        return shutdown
    }

    /**
     * Drops the primary task source from the reply holder's pending map once its task completes,
     * matching by map key equality.
     */
    override fun onComplete(task: CompletedTask?) {
        ((this.secondary as ReplyHolder).pending as MutableMap<Any?, Any?>).remove(this.primary as TaskSource)
    }

    /**
     * Builds a new ConfiguredStore on every call, reading the provider's config at that moment.
     */
    override fun get(): Any? {
        val context = (this.primary as ContextHolder).value as Context
        val config = (this.secondary as ConfigProvider).get()
        return ConfiguredStore(context, config as StoreConfig)
    }

    /**
     * Does nothing if the executor is already shut down. Otherwise it waits up to timeoutMillis
     * and then forces shutdownNow; with 0 the wait returns at once, so running tasks are
     * interrupted unless already finished.
     */
    override fun close(timeoutMillis: Long) {
        val executor: ExecutorService = this.primary as ScheduledExecutorService
        val token = (this.secondary as AutoClosableReentrantLock).acquire()

        try {
            if (!executor.isShutdown()) {
                executor.shutdown()

                try {
                    if (!executor.awaitTermination(timeoutMillis, TimeUnit.MILLISECONDS)) {
                        executor.shutdownNow()
                    }
                } catch (e: InterruptedException) {
                    // Interruption also forces shutdownNow, and the interrupt flag is set again so
                    // callers up the stack can still see it.
                    executor.shutdownNow()
                    Thread.currentThread().interrupt()
                }
            }
        } catch (e: Throwable) {
            try {
                token.close()
            } catch (suppressed: Throwable) {
                e.addSuppressed(suppressed)
            }

            throw e
        }

        token.close()
    }

    /**
     * Reads the whole body as text and decodes it with the holder's string format and the stored
     * deserializer.
     */
    override fun convert(value: Any?): Any? {
        val body = value as HttpBody
        val holder = this.secondary as FormatHolder
        val deserializer = this.primary as Deserializer
        val text = body.readText()
        return (holder.format as StringFormat).decode(text, deserializer)
    }

    override fun schedule(runnable: Runnable, delayMillis: Long): Future<*> {
        // Runs once after delayMillis on the single scheduler thread, so a long task delays every
        // task behind it.
        return (this.primary as ScheduledExecutorService).schedule(runnable, delayMillis, TimeUnit.MILLISECONDS)
    }

    /**
     * Parses a WebVTT slice of data: validate the header, read STYLE blocks into styles, skip NOTE
     * blocks, decode cue blocks against those styles, and emit all cues once input ends.
     */
    override fun parse(data: ByteArray?, offset: Int, length: Int, options: OutputOptions?, output: ResultConsumer?) {
        val reader = this.primary as ByteReader
        // Limit first, then position, so reads stay inside the slice; offset 10 and length 100
        // read bytes 10 through 109.
        reader.reset(offset + length, data)
        reader.setPosition(offset)
        val styles = ArrayList<Any?>()
        try {
            // A bad header is turned into an unchecked IllegalArgumentException, so callers get no
            // parse result at all.
            WebvttHeader.validate(reader)
        } catch (e: MediaParseException) {
            throw IllegalArgumentException(e)
        }

        // Skip the rest of the header block.
        while (!TextUtils.isEmpty(reader.readLine(StandardCharsets.UTF_8))) {
        }

        val cues = ArrayList<Any?>()

        while (true) {
            var blockStart = 0
            var blockType = -1
            // Every branch sets blockType to 0 or more, so this loop classifies exactly one block
            // per pass: 0 for end of input, 1 for NOTE, 2 for STYLE and 3 for anything else.
            while (blockType == -1) {
                // Remembers where the block starts, so the rewind after this loop can return
                // there and each branch reads the block from its first line.
                blockStart = reader.position
                val line = reader.readLine(StandardCharsets.UTF_8)
                if (line == null) {
                    blockType = 0
                } else if ("STYLE" == line) {
                    blockType = 2
                } else if (line.startsWith("NOTE")) {
                    blockType = 1
                } else {
                    blockType = 3
                }
            }

            reader.setPosition(blockStart)
            // End of input is the only exit, and it emits every cue gathered so far in one
            // subtitle.
            if (blockType == 0) {
                SubtitleOutput.emit(CueSubtitle(cues), options, output)
                return
            }

            if (blockType == 1) {
                // Skips the NOTE block through its terminating blank line.
                while (!TextUtils.isEmpty(reader.readLine(StandardCharsets.UTF_8))) {
                }
                continue
            }

            if (blockType == 2) {
                // Styles must come before the first cue, because cues already parsed were decoded
                // without them.
                if (!cues.isEmpty()) {
                    throw IllegalArgumentException("A style block was found after the first cue.")
                }

                // Consumes the "STYLE" line itself so that styleStart points at the first CSS
                // line.
                reader.readLine(StandardCharsets.UTF_8)
                val cssParser = this.secondary as CssParser
                val builder: StringBuilder = cssParser.builder
                builder.setLength(0)
                // The style body runs from here to just past the blank line that ends the block.
                val styleStart = reader.position
                while (!TextUtils.isEmpty(reader.readLine(StandardCharsets.UTF_8))) {
                }

                val bytes = reader.data
                val styleEnd = reader.position
                val cssInput: ByteReader = cssParser.buffer
                // The CSS reader shares the same byte array but is limited to styleEnd, so rule
                // parsing can never run on into the cues that follow.
                cssInput.reset(styleEnd, bytes)
                cssInput.setPosition(styleStart)
                val blockStyles = ArrayList<Any?>()

                // Each pass parses one "::cue" rule, and the first invalid selector or a missing
                // "{" ends parsing for the whole block, dropping any later rules in it.
                while (true) {
                    CssParser.skipWhitespace(cssInput)
                    var selector: String?
                    if (cssInput.bytesLeft() >= 5 && "::cue" == cssInput.readString(5, StandardCharsets.UTF_8)) {
                        val selectorStart = cssInput.position
                        val token = CssParser.nextToken(cssInput, builder)
                        if (token != null) {
                            if ("{" == token) {
                                // Rewinds so the "{" is read again by the check that the
                                // selector is followed by "{".
                                cssInput.setPosition(selectorStart)
                                // An empty selector means the rule targets every cue.
                                selector = ""
                            } else {
                                if ("(" == token) {
                                    // Scans the raw bytes for the first ')'. The selector is the
                                    // text in between, trimmed, so "::cue( c.loud )" gives
                                    // "c.loud". The ')' itself is left for the ")" check below
                                    // to consume.
                                    var position = cssInput.position
                                    val limit = cssInput.limit
                                    var closed = false
                                    while (position < limit && !closed) {
                                        val raw = cssInput.data
                                        closed = raw[position].toInt().toChar() == ')'
                                        position++
                                    }
                                    selector = cssInput.readString(position - 1 - cssInput.position, StandardCharsets.UTF_8)
                                        .trim { it <= ' ' }
                                } else {
                                    selector = null
                                }
                                // A parenthesised selector must be closed by ")", and anything
                                // else discards it.
                                if (")" != CssParser.nextToken(cssInput, builder)) {
                                    selector = null
                                }
                            }
                        } else {
                            selector = null
                        }
                    } else {
                        selector = null
                    }

                    // A valid selector must be followed by "{" before any declarations are read.
                    if (selector == null || "{" != CssParser.nextToken(cssInput, builder)) {
                        break
                    }

                    val style = CssStyle()
                    style.targetId = ""
                    style.targetTag = ""
                    style.targetClasses = Collections.emptySet<String>()
                    style.targetVoice = ""
                    style.fontFamily = null
                    style.hasFontColor = false
                    style.hasBackgroundColor = false
                    // -1 marks the tri-state fields as unset, so only declarations that are
                    // actually present change them.
                    style.underline = -1
                    style.bold = -1
                    style.italic = -1
                    style.fontSizeUnit = -1
                    style.rubyPosition = -1
                    style.combineUpright = false
                    // For "v#x.a.b" there is no '[' part, so the split gives ["v#x","a","b"], tag
                    // "v", id "x" and classes {a, b}.
                    if ("" != selector) {
                        var selectorText: String = selector
                        val voiceStart = selector.indexOf('[')
                        // Everything from '[' on is removed from the selector even when the voice
                        // pattern does not match; the voice is set only on a match.
                        if (voiceStart != -1) {
                            val matcher = CssParser.voicePattern.matcher(selector.substring(voiceStart))
                            if (matcher.matches()) {
                                val voice = matcher.group(1)
                                style.targetVoice = voice!!
                            }
                            selectorText = selector.substring(0, voiceStart)
                        }

                        // A limit of -1 keeps trailing empty parts, so "c." produces the class set
                        // {""}.
                        val parts: Array<String> = Pattern.compile("\\.").split(selectorText, -1)
                        val tagAndId = parts[0]
                        val hashIndex = tagAndId.indexOf('#')
                        if (hashIndex != -1) {
                            style.targetTag = tagAndId.substring(0, hashIndex)
                            style.targetId = tagAndId.substring(hashIndex + 1)
                        } else {
                            style.targetTag = tagAndId
                        }

                        if (parts.size > 1) {
                            val classes = Arrays.copyOfRange(parts, 1, parts.size)
                            style.targetClasses = HashSet<String>(Arrays.asList(*classes))
                        }
                    }

                    // Reads declarations until "}" or end of input. The style is kept only if a
                    // closing "}" was seen (checked after this loop), so an unterminated rule is
                    // dropped.
                    var done = false
                    // Declared outside the loop so that the check after it can tell a closing "}"
                    // apart from running out of input.
                    var token: String? = null
                    while (!done) {
                        val declarationStart = cssInput.position
                        token = CssParser.nextToken(cssInput, builder)
                        done = token == null || "}" == token
                        if (!done) {
                            // Rewinds so the property name is read as an identifier from its first
                            // character.
                            cssInput.setPosition(declarationStart)
                            CssParser.skipWhitespace(cssInput)
                            val property = CssParser.readIdentifier(cssInput, builder)
                            // A missing name or ":" applies nothing, and the loop resumes from
                            // wherever reading stopped.
                            if ("" != property && ":" == CssParser.nextToken(cssInput, builder)) {
                                CssParser.skipWhitespace(cssInput)
                                val valueBuilder = StringBuilder()
                                var value: String? = null
                                // Collect tokens up to the closing ';' or '}'; running out of input leaves no value.
                                while (true) {
                                    val tokenStart = cssInput.position
                                    val valueToken = CssParser.nextToken(cssInput, builder) ?: break
                                    if ("}" != valueToken && ";" != valueToken) {
                                        valueBuilder.append(valueToken)
                                        continue
                                    }
                                    // Rewinds so the ';' or '}' is read again by the
                                    // end-of-declaration check below.
                                    cssInput.setPosition(tokenStart)
                                    value = valueBuilder.toString()
                                    break
                                }

                                // An empty value is ignored, and the property is applied only if
                                // the value ends in ";" or "}".
                                if (value != null && "" != value) {
                                    val endStart = cssInput.position
                                    val end = CssParser.nextToken(cssInput, builder)
                                    if (";" == end || "}" == end) {
                                        if ("}" == end) {
                                            // The "}" is rewound so the declaration loop reads it
                                            // next and finishes the rule.
                                            cssInput.setPosition(endStart)
                                        }

                                        // Unlisted properties are accepted silently and change
                                        // nothing.
                                        when (property) {
                                            "color" -> {
                                                style.fontColor = ColorParser.parseCssColor(value, true)
                                                style.hasFontColor = true
                                            }
                                            "background-color" -> {
                                                style.backgroundColor = ColorParser.parseCssColor(value, true)
                                                style.hasBackgroundColor = true
                                            }
                                            "ruby-position" -> {
                                                if ("over" == value) {
                                                    // Only "over" (1) and "under" (2) set a position;
                                                    // any other value leaves -1.
                                                    style.rubyPosition = 1
                                                } else if ("under" == value) {
                                                    style.rubyPosition = 2
                                                }
                                            }
                                            "text-combine-upright" -> {
                                                // True for "all" or any value starting with
                                                // "digits", false for everything else, including
                                                // "none".
                                                style.combineUpright = "all" == value || value.startsWith("digits")
                                            }
                                            "text-decoration" -> {
                                                if ("underline" == value) {
                                                    style.underline = 1
                                                }
                                            }
                                            "font-family" -> {
                                                style.fontFamily = TextHelpers.toLowerCase(value)
                                            }
                                            "font-weight" -> {
                                                if ("bold" == value) {
                                                    style.bold = 1
                                                }
                                            }
                                            "font-style" -> {
                                                if ("italic" == value) {
                                                    style.italic = 1
                                                }
                                            }
                                            "font-size" -> {
                                                // The value is lowercased before matching; a value
                                                // split by the pattern into 120 and % gives unit 3
                                                // and size 120.0, and a non-match only logs a
                                                // warning.
                                                val size = TextHelpers.toLowerCase(value)
                                                val matcher = CssParser.fontSizePattern.matcher(size)
                                                if (!matcher.matches()) {
                                                    Checks.warn("WebvttCssParser", "Invalid font-size: '$value'.")
                                                } else {
                                                    val unit = matcher.group(2)!!
                                                    when (unit) {
                                                        "%" -> style.fontSizeUnit = 3
                                                        "em" -> style.fontSizeUnit = 2
                                                        "px" -> style.fontSizeUnit = 1
                                                        else -> throw IllegalStateException()
                                                    }
                                                    val number = matcher.group(1)!!
                                                    style.fontSize = number.toFloat()
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }

                    // An unterminated rule is built but never added.
                    if ("}" == token) {
                        blockStyles.add(style)
                    }
                }

                // The rules of a block are added together once the block ends, and later cues are
                // decoded against all styles gathered so far.
                styles.addAll(blockStyles)
                continue
            }

            // A cue block starts either with its timing line or with an identifier followed by the
            // timing line.
            if (blockType == 3) {
                val charset = StandardCharsets.UTF_8
                val firstLine = reader.readLine(charset)
                val cue: CueEntry?
                if (firstLine == null) {
                    cue = null
                } else {
                    val pattern: Pattern = CueDecoder.headerPattern
                    val matcher = pattern.matcher(firstLine)
                    if (matcher.matches()) {
                        // A block that starts with its timing line has no identifier, so null is
                        // passed.
                        cue = CueDecoder.parseCue(null, matcher, reader, styles)
                    } else {
                        // The first line may be a cue identifier followed by the timing line.
                        var parsed: CueEntry? = null
                        val secondLine = reader.readLine(charset)
                        if (secondLine != null) {
                            val secondMatcher = pattern.matcher(secondLine)
                            if (secondMatcher.matches()) {
                                // The identifier line is trimmed before use; if neither line
                                // matches, the block yields no cue and the parse continues after
                                // those lines.
                                parsed = CueDecoder.parseCue(firstLine.trim { it <= ' ' }, secondMatcher, reader, styles)
                            }
                        }
                        cue = parsed
                    }
                }

                if (cue != null) {
                    cues.add(cue)
                }
            }
        }
    }

    /**
     * Registers the listener key for location updates, picking the callback transaction (88) when
     * the client offers feature "location_updates_with_callback" at version 1 or higher, and the
     * request-spec transaction (59) otherwise.
     */
    override fun accept(client: Any?, source: Any?) {
        val completion = source as TaskSource
        val locationClient = client as LocationClient
        val callbackRef = this.primary as CallbackRef
        val request = this.secondary as LocationRequest
        val holder: ListenerHolder = callbackRef.currentHolder()
        val key = holder.key as ListenerKey
        Objects.requireNonNull(key)
        val features: Array<ApiFeature>? = locationClient.availableFeatures()
        var supportsCallbacks = false
        if (features != null) {
            var index = 0
            var feature: ApiFeature?
            while (true) {
                if (index >= features.size) {
                    feature = null
                    break
                }

                feature = features[index]
                if ("location_updates_with_callback" == feature.name) {
                    break
                }

                index++
            }

            if (feature != null && feature.version() >= 1L) {
                supportsCallbacks = true
            }
        }

        // All map reads and writes for this key happen under the listeners lock, so concurrent
        // registrations for one key cannot both create transports.
        synchronized(locationClient.listeners) {
            var previous = locationClient.listeners.get(key) as ListenerTransport?
            val existing = previous
            val transport: ListenerTransport
            // Without callback support an existing transport is reused, and previous is cleared so
            // it is not reported as replaced.
            if (existing != null && !supportsCallbacks) {
                val ref = existing.ref
                synchronized(ref) {
                    val current = ref.holder as ListenerHolder
                    // When a new holder takes over, the old holder's listener and key are cleared
                    // so it stops receiving updates through this transport.
                    if (current !== holder) {
                        current.listener = null
                        current.key = null
                        ref.holder = holder
                    }
                }
                transport = existing
                previous = null
            } else {
                // With callback support a new transport always replaces the map entry, and the old
                // one travels in the update as previous so the service can swap them.
                transport = ListenerTransport(callbackRef)
                locationClient.listeners.put(key, transport)
            }

            if (supportsCallbacks) {
                val service: BaseProxy = locationClient.service() as LocationService
                val identityHashCode = System.identityHashCode(key.listener)
                // The tag joins the key type and the listener's identity hash, for example
                // "T@12345".
                val tag = "${key.type}@$identityHashCode"
                val update = DeviceUpdate(2, previous, transport, null, tag)
                val callback = StatusCallback(null, completion)
                val parcel = service.obtainData()
                ParcelWriter.write(parcel, update)
                ParcelWriter.write(parcel, request)
                parcel.writeStrongBinder(callback)
                service.transact(parcel, 88)
            } else {
                val service: BaseProxy = locationClient.service() as LocationService
                val spec = RequestSpec(request, null, false, false, false, false, Long.MAX_VALUE)
                val relay = ResultRelay(completion, transport)
                val identityHashCode = System.identityHashCode(key.listener)
                val tag = "${key.type}@$identityHashCode"
                val update = RequestUpdate(1, spec, null, transport, null, relay, tag)
                val parcel = service.obtainData()
                ParcelWriter.write(parcel, update)
                service.transact(parcel, 59)
            }
        }
    }

    /**
     * Applies the commands to the buffer in order, then snapshots text, selection and composition
     * as the new value in primary. A failure rethrows with a buffer summary, and commands already
     * applied stay applied.
     */
    fun applyEdits(commands: List<*>): IntSizeValue {
        var selectionRange: TextSpan? = null
        var command: EditCommand? = null
        try {
            val size = commands.size
            for (index in 0 until size) {
                command = commands.get(index) as EditCommand
                command.applyTo(this.secondary as EditBuffer)
            }
        } catch (e: Exception) {
            val builder = StringBuilder()
            val buffer = this.secondary as EditBuffer
            val length = buffer.text.length()
            val composition = buffer.composition().toString()
            builder.append(
                "Error while applying EditCommand batch to buffer (length=$length, composition=$composition, selection=${
                    TextSpan.describe(TextHelpers.packRange(buffer.selectionStart, buffer.selectionEnd))
                }):"
            )
            builder.append('\n')
            // Lists every command in the batch, and CommandDescriber is given the command that was
            // being applied when the failure happened.
            commands.joinTo(builder, "\n", transform = CommandDescriber(22, command, this))
            val message = builder.toString()
            throw RuntimeException(message, e)
        }

        val buffer = this.secondary as EditBuffer
        val text = StyledText(buffer.text.toString())
        val packed: Long = TextHelpers.packRange(buffer.selectionStart, buffer.selectionEnd)
        val range = TextSpan(packed)
        // The previous value's selection decides the direction: when it was not reversed, the
        // buffer's range is used as is.
        if (!TextSpan.isReversed((this.primary as IntSizeValue).selection)) {
            selectionRange = range
        }

        // Keep the selection direction of the previous value.
        val selection: Long = if (selectionRange != null) {
            selectionRange.packed
        } else {
            // Otherwise the new range is rebuilt with its bounds in the opposite order.
            TextHelpers.packRange(TextSpan.upperBound(packed), TextSpan.lowerBound(packed))
        }

        val composition = buffer.composition()
        val value = IntSizeValue(text, selection, composition)
        // Stored so the next batch compares against this selection's direction.
        this.primary = value
        return value
    }

    /**
     * Needs at least 9 bytes, for two ints and one byte; with fewer, nothing is read.
     */
    fun parseAtomBox(timeUs: Long, data: ByteReader) {
        if (data.bytesLeft() < 9) {
            return
        }

        val startCode: Int = data.readInt()
        val identifier: Int = data.readInt()
        val typeCode: Int = data.readUnsignedByte()
        // Only when all three header values match is the rest handed to CaptionReader along with
        // the outputs; otherwise those nine bytes are consumed and ignored.
        if (startCode == 434 && identifier == 1195456820 && typeCode == 3) {
            CaptionReader.consume(timeUs, data, this.secondary as Array<SampleOutput?>)
        }
    }

    /**
     * Reports the error code both as the result's string code and, together with the message, to
     * the mapper that builds the details.
     */
    override fun onFailure(intercomError: IntercomError) {
        val errorCode: Int = intercomError.getErrorCode()
        val errorMessage: String = intercomError.getErrorMessage()
        val details = ErrorMapper.toDetails(this.secondary as ErrorMapper, errorCode, errorMessage)
        (this.primary as MethodResult).error(errorCode.toString(), errorMessage, details)
    }

    /**
     * Parses the response first, then delivers it. Each caught throwable goes through
     * ApiUtils.throwIfFatal, a parse failure goes to callback.onFailure, and exceptions thrown by
     * the callback itself are only printed.
     */
    override fun onResponse(call: HttpCall, response: HttpResponse) {
        val callback = this.primary as ApiCallback
        val apiCall = this.secondary as ApiCall

        val parsed: ApiResponse
        try {
            parsed = apiCall.parseResponse(response)
        } catch (e: Throwable) {
            ApiUtils.throwIfFatal(e)
            try {
                callback.onFailure(apiCall, e)
            } catch (inner: Throwable) {
                ApiUtils.throwIfFatal(inner)
                inner.printStackTrace()
            }
            return
        }

        try {
            callback.onResponse(apiCall, parsed)
        } catch (e: Throwable) {
            ApiUtils.throwIfFatal(e)
            e.printStackTrace()
        }
    }

    /**
     * Always reports the same fixed success string.
     */
    override fun onSuccess() {
        (this.primary as MethodResult).success("User created")
    }

    /**
     * Checks membership under the same lock that getOrCreateEntry and the removal methods use.
     */
    fun hasEntry(id: WorkInput?): Boolean {
        synchronized(this.primary!!) {
            return (this.secondary as LinkedHashMap<Any?, Any?>).containsKey(id)
        }
    }

    /**
     * Opens one track per stored format, checks that each format is a 608 or 708 caption type,
     * publishes a format built from it, and stores the output at the same index for parseAtomBox.
     */
    fun buildCaptionTracks(sink: OutputSink?, idSource: TrackIdSource?) {
        var index = 0

        while (true) {
            val outputs = this.secondary as Array<SampleOutput?>
            if (index >= outputs.size) {
                return
            }

            // generate must run before checkInitialized and before the id is read.
            idSource!!.generate()
            idSource.checkInitialized()
            val output: SampleOutput = sink!!.track(idSource.trackId, 3)
            val format = (this.primary as List<*>).get(index) as TrackFormat
            val mimeType: String? = format.sampleMimeType
            val valid: Boolean = "application/cea-608" == mimeType || "application/cea-708" == mimeType
            // A format with any other MIME type fails here before a track format is published.
            Checks.require("Invalid closed caption MIME type provided: $mimeType", valid)
            val builder = FormatBuilder()
            idSource.checkInitialized()
            builder.id = idSource.formatId as String
            builder.containerMimeType = MediaTypes.normalize("video/mp2t")
            builder.sampleMimeType = MediaTypes.normalize(mimeType)
            builder.selectionFlags = format.selectionFlags
            builder.language = format.language
            builder.accessibilityChannel = format.accessibilityChannel
            builder.initializationData = format.initializationData
            FormatPublisher.publish(builder, output)
            // Keeps the output at the format's index, which is the order CaptionReader receives
            // them in.
            outputs[index] = output
            index++
        }
    }

    /**
     * Tries these in order: enum set or map factories, a no-arg constructor, default collection or
     * map implementations, and finally an error or unsafe factory depending on allowUnsafe.
     */
    fun findObjectConstructor(typeRef: TypeToken<*>, allowUnsafe: Boolean): ObjectConstructor<*> {
        val type: Type = typeRef.getType()
        val rawType: Class<*> = typeRef.getRawType()
        val creators = this.primary as Map<Any?, Any?>
        // A registered entry for either the full type or the raw type ends in ClassCastException
        // here, not in a returned constructor.
        if (creators.get(type) != null) {
            throw ClassCastException()
        }

        if (creators.get(rawType) != null) {
            throw ClassCastException()
        }

        // EnumSet subtypes and exactly EnumMap get enum-aware factories built from the full type.
        val isEnumSet: Boolean = EnumSet::class.java.isAssignableFrom(rawType)
        var collectionFactory: CollectionFactory? = null
        val enumFactory: EnumFactory?
        if (isEnumSet) {
            enumFactory = EnumFactory(0, type)
        } else if (rawType == EnumMap::class.java) {
            enumFactory = EnumFactory(1, type)
        } else {
            enumFactory = null
        }

        if (enumFactory != null) {
            return enumFactory
        }

        TypeHelpers.applyFilters(this.secondary as List<*>)
        var factory: ObjectConstructor<*>? = null
        // Abstract types and classes without a declared no-arg constructor fall through to the
        // collection and error paths.
        if (!Modifier.isAbstract(rawType.getModifiers())) {
            val constructor: Constructor<*>? = try {
                rawType.getDeclaredConstructor()
            } catch (e: NoSuchMethodException) {
                null
            }

            if (constructor != null) {
                var failure: String?
                try {
                    constructor.setAccessible(true)
                    failure = null
                } catch (e: Exception) {
                    failure = "Failed making constructor '" + ReflectionSupport.describe(constructor) +
                        "' accessible; either increase its visibility or write a custom InstanceCreator or TypeAdapter for its declaring type: " +
                        e.message + ReflectionSupport.troubleshootingNote(e)
                }

                // If the constructor cannot be made accessible, an error-reporting factory
                // carrying the message is returned instead of failing right away.
                factory = if (failure != null) {
                    com.google.firebase.messaging.o_2(failure, 5)
                } else {
                    ReflectiveFactory(6, constructor)
                }
            }
        }

        if (factory != null) {
            return factory
        }

        // Reached by interfaces, abstract types and classes without a no-arg constructor. List
        // maps to 22, Set to 23, SortedSet to 24 and Queue to 25, since ArrayList, LinkedHashSet,
        // TreeSet and ArrayDeque are tried in that order.
        if (Collection::class.java.isAssignableFrom(rawType)) {
            if (rawType.isAssignableFrom(ArrayList::class.java)) {
                collectionFactory = CollectionFactory(22)
            } else if (rawType.isAssignableFrom(LinkedHashSet::class.java)) {
                collectionFactory = CollectionFactory(23)
            } else if (rawType.isAssignableFrom(TreeSet::class.java)) {
                collectionFactory = CollectionFactory(24)
            } else if (rawType.isAssignableFrom(ArrayDeque::class.java)) {
                collectionFactory = CollectionFactory(25)
            }
        } else if (Map::class.java.isAssignableFrom(rawType)) {
            // The ordered tree map is only used when the keys are strings or not declared.
            if (rawType.isAssignableFrom(LinkedTreeMap::class.java) &&
                (type !is ParameterizedType ||
                    (type.getActualTypeArguments().size != 0 &&
                        TypeHelpers.rawTypeOf(type.getActualTypeArguments()[0]) == String::class.java))
            ) {
                collectionFactory = CollectionFactory(26)
            } else if (rawType.isAssignableFrom(LinkedHashMap::class.java)) {
                collectionFactory = CollectionFactory(18)
            } else if (rawType.isAssignableFrom(TreeMap::class.java)) {
                collectionFactory = CollectionFactory(19)
            } else if (rawType.isAssignableFrom(ConcurrentHashMap::class.java)) {
                collectionFactory = CollectionFactory(20)
            } else if (rawType.isAssignableFrom(ConcurrentSkipListMap::class.java)) {
                collectionFactory = CollectionFactory(21)
            }
        }

        if (collectionFactory != null) {
            return collectionFactory
        }

        // Interfaces and abstract classes get an error factory that explains what to register.
        val problem: String? = describeUninstantiable(rawType)
        if (problem != null) {
            return com.google.firebase.messaging.o_2(problem, 4)
        }

        // For other types, an unsafe allocation is used only when the caller allows it.
        if (!allowUnsafe) {
            val message = "Unable to create instance of " + rawType +
                "; Register an InstanceCreator or a TypeAdapter for this type."
            return com.google.firebase.messaging.o_2(message, 6)
        }

        return ReflectiveFactory(7, rawType)
    }

    /**
     * Returns the stored long for key, or null when no row exists or its value is SQL NULL.
     */
    fun getLongPreference(key: String?): Long? {
        val query = BoundQuery.acquire(1, "SELECT long_value FROM Preference where `key`=?")
        query.bindString(1, key)
        val database: WorkDatabase = this.primary as WorkDatabase_Impl
        database.b()
        val cursor: Cursor = database.query(query)

        try {
            return if (cursor.moveToFirst() && !cursor.isNull(0)) cursor.getLong(0) else null
        } finally {
            // The cursor is closed and the query released even when reading throws.
            cursor.close()
            query.release()
        }
    }

    override fun submit(runnable: Runnable): Future<*> {
        return (this.primary as ScheduledExecutorService).submit(runnable)
    }

    override fun <T> submit(callable: Callable<T>): Future<T> {
        return (this.primary as ScheduledExecutorService).submit(callable)
    }

    /**
     * An identifier of 0 means no string with that name exists in the stored package, so null is
     * returned.
     */
    fun getStringResource(name: String?): String? {
        val packageName = this.secondary as String
        val resources = this.primary as Resources
        val identifier: Int = resources.getIdentifier(name, "string", packageName)
        if (identifier == 0) {
            return null
        }

        return resources.getString(identifier)
    }

    override fun toString(): String {
        return when (this.kind) {
            // Kind 29 prints primary as a map; every other kind falls back to the default object
            // string.
            29 -> (this.primary as Map<*, *>).toString()
            else -> super.toString()
        }
    }

    /**
     * Writes the entry through the kind-0 EntityWriter inside a single transaction.
     */
    fun deleteWork(entry: PreferenceEntry?) {
        val database: WorkDatabase = this.primary as WorkDatabase_Impl
        database.b()
        database.beginTransaction()

        // endTransaction() runs whether or not insert throws, and setTransactionSuccessful() is
        // reached only after a successful insert.
        try {
            (this.secondary as EntityWriter).insert(entry)
            database.setTransactionSuccessful()
        } finally {
            database.endTransaction()
        }
    }

    /**
     * Posts to the handler's thread: status 0 delivers the payload to the target, and any other
     * status delivers the status code instead; a null result throws.
     */
    fun postEvent(result: DeliveryResult?) {
        val status: Int = result!!.status
        val handler = this.secondary as Handler
        val target = this.primary as CallbackTarget
        if (status == 0) {
            handler.post(ResultRunnable(9, target, result.payload))
        } else {
            handler.post(StatusRunnable(target, status, 1))
        }
    }

    /**
     * Takes out the PRE (4) or POST (8) info and clears that bit. Returns null if the holder has
     * no record or the bit is not set.
     */
    fun takeCallback(holder: ItemHolder?, flag: Int): HolderInfo? {
        val records = this.primary as SimpleArrayMap<Any?, Any?>
        val index: Int = records.indexOfKey(holder)
        if (index < 0) {
            return null
        }

        val record = records.valueAt(index) as ItemRecord?
        if (record != null) {
            val flags: Int = record.flags
            if ((flags and flag) != 0) {
                record.flags = flags and flag.inv()
                val remaining: Int = record.flags
                val info: HolderInfo?
                if (flag == 4) {
                    info = record.preInfo
                } else {
                    if (flag != 8) {
                        throw IllegalArgumentException("Must provide flag PRE or POST")
                    }

                    info = record.postInfo
                }

                // 12 covers both bits. With flags 12, taking 4 leaves 8 and keeps the record,
                // while then taking 8 leaves 0 and recycles it, even if bit 1 is still set.
                if ((remaining and 12) == 0) {
                    records.removeAt(index)
                    record.flags = 0
                    record.preInfo = null
                    record.postInfo = null
                    ItemRecord.pool.release(record)
                }

                return info
            }
        }

        return null
    }

    /**
     * Removes and returns every token whose id has this workSpecId, in insertion order, all under
     * the lock.
     */
    fun removeByWorkSpecId(workSpecId: String): List<*> {
        synchronized(this.primary!!) {
            val tokens = this.secondary as LinkedHashMap<Any?, Any?>
            // Matches are collected first and removed afterwards, so the map is never changed
            // while its entries are being iterated.
            val matching = LinkedHashMap<Any?, Any?>()
            for (entry in tokens.entries) {
                if ((entry.key as WorkInput).workSpecId == workSpecId) {
                    matching.put(entry.key, entry.value)
                }
            }

            for (id in matching.keys) {
                tokens.remove(id as WorkInput)
            }

            return matching.values.toList()
        }
    }

    /**
     * Returns null when the id has no token.
     */
    fun removeEntry(id: WorkInput?): RunToken? {
        synchronized(this.primary!!) {
            return (this.secondary as LinkedHashMap<Any?, Any?>).remove(id) as RunToken?
        }
    }

    /**
     * Clears only bit 1. A missing record is ignored, and the record stays in the map even if its
     * flags reach 0.
     */
    fun clearPendingFlag(holder: ItemHolder?) {
        val record = (this.primary as SimpleArrayMap<Any?, Any?>).get(holder) as ItemRecord? ?: return
        record.flags = record.flags and 1.inv()
    }

    /**
     * Forwards the IO failure together with the stored call; an exception thrown by the callback
     * is printed after throwIfFatal sees it.
     */
    override fun onFailure(call: HttpCall, e: IOException) {
        try {
            (this.primary as ApiCallback).onFailure(this.secondary as ApiCall, e)
        } catch (inner: Throwable) {
            ApiUtils.throwIfFatal(inner)
            inner.printStackTrace()
        }
    }

    companion object {
        @JvmField
        var sharedConfig: SharedConfig? = null

        /**
         * Interfaces also carry the abstract modifier, so checking for an interface first makes
         * them get the interface message. Other abstract classes get the abstract message, and
         * concrete classes return null.
         */
        @JvmStatic
        fun describeUninstantiable(type: Class<*>): String? {
            val modifiers: Int = type.getModifiers()
            var message: String?
            if (Modifier.isInterface(modifiers)) {
                message = "Interfaces can't be instantiated! Register an InstanceCreator or a TypeAdapter for this type. Interface name: " +
                        type.getName()
            } else {
                message = null
                if (Modifier.isAbstract(modifiers)) {
                    val builder = StringBuilder()
                    builder.append("Abstract classes can't be instantiated! Adjust the R8 configuration or register an InstanceCreator or a TypeAdapter for this type. Class name: ")
                    builder.append(type.getName())
                    builder.append("\n")
                    builder.append("See ")
                    builder.append("https://github.com/google/gson/blob/main/Troubleshooting.md#")
                    builder.append("r8-abstract-class")
                    message = builder.toString()
                }
            }

            return message
        }
    }
}
