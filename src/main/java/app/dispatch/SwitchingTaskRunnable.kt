/*
 * Runs one of many unrelated small jobs, chosen by taskId: each branch casts delegate, arg1 and
 * arg2 to the types it expects, then calls into playback queue tracking, crash reporting, key
 * dispatch, fragment transitions, HTTP callbacks, emoji font loading, Sentry replay capture and
 * scope storage, Firebase plugin replies, work-runner bookkeeping, WebView channel messages or
 * surface syncing. The constructor fields are the only state, and every job reads them once inside
 * run(). An argument of the wrong type fails at that branch's cast. Branches 6, 15, 16 and 18
 * settle a CompletionSource with a result or an exception so that whoever waits on its task can go
 * on.
 */
package app.dispatch

import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Matrix
import android.os.Handler
import android.util.Log
import android.util.Pair
import android.view.AttachedSurfaceControl
import android.view.KeyEvent
import android.view.PixelCopy
import android.view.SurfaceView
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.webkit.ClientCertRequest
import android.webkit.WebResourceRequest
import android.webkit.WebView
import android.window.SurfaceSyncGroup

import androidx.fragment.app.E0_2

import com.google.common.collect.ImmutableList
import com.google.firebase.messaging.FirebaseMessaging

import io.flutter.plugins.firebase.core.FlutterFirebasePluginRegistry
import io.flutter.plugins.firebase.crashlytics.FlutterError
import io.sentry.SentryLevel
import io.sentry.SentryOptions
import io.sentry.flutter.SentryFlutterReplayRecorder
import io.sentry.IScope
import io.sentry.SpanContext

import analytics.EventCollector
import analytics.QueueTracker
import appcore.AppInstance
import channels.MessageTransport
import checks.StateChecks
import common.CallbackBridge
import common.PigeonChannel
import compat.SurfaceSyncCompat
import corebridge.CorePlugin
import corebridge.InitResponse
import crash.CrashReporter
import crashlyticsbridge.CrashlyticsPlugin
import crashmodel.EventMetadata
import emoji.FontEmojiLoader
import fontload.FontMetadataLoader
import fontload.LoadCallbackWrapper
import fonts.FontConfigs
import http.CallHandle
import http.HttpResult
import http.ResultCallback
import lazyinit.LockedLazy
import listutil.ListFactory
import misc.KeyCodes
import misc.SyncCallback
import replaydraw.MaskNodeVisitor
import runtime.LogSink
import runtime.TaskAwaiter
import source.LoadDetails
import source.PeriodId
import support.CompactMap
import support.KeyEventDispatcher
import surfaces.SurfaceSyncHolder
import tasks.CompletionSource
import transactions.TransactionFactory
import v4.ResultFuture
import v4.SettableResultFuture
import webviewbridge.ReplyHandler
import webviewbridge.WebViewClientProxy
import work.WorkProcessor
import work.WorkRunner
import workid.WorkIds

import java.io.IOException
import java.util.AbstractMap
import java.util.ArrayList
import java.util.Objects
import java.util.concurrent.ExecutionException
import java.util.concurrent.ThreadPoolExecutor

/**
 * Runs one of several small posted tasks; [taskId] selects which one and the
 * three arguments carry its receiver and inputs.
 */
class SwitchingTaskRunnable(
    @JvmField val delegate: Any?,
    @JvmField val arg1: Any?,
    @JvmField val arg2: Any?,
    @JvmField val taskId: Int
) : Runnable {
    /**
     * Casts to generic types such as CompletionSource<Any?> or Map<String, String> are not checked
     * at runtime, so a wrongly typed element fails at its first use, not at the cast.
     */
    @Suppress("UNCHECKED_CAST")
    override fun run() {
        // Only branch 17 reads this flag; it starts true so that if future.get() throws
        // InterruptedException or ExecutionException, listeners are told true.
        var reschedule = true
        when (taskId) {
            0 -> {
                val core = this.delegate as PlaybackCore
                // arg1 is a builder; building it here fixes the new queue order before a copy is
                // stored on the tracker.
                val queue = (this.arg1 as ImmutableList.Builder<PeriodId>).build()
                val collector = core.collector
                val engine = collector.engine
                val tracker = collector.queueTracker
                tracker.queue = ImmutableList.copyOf(queue)
                // With an empty queue the playing and reading ids keep their old values; otherwise
                // the head becomes the playing id and arg2 the reading id.
                if (!queue.isEmpty()) {
                    tracker.playingPeriodId = queue.get(0)
                    tracker.readingPeriodId = this.arg2 as PeriodId
                }
                // An existing current period id is kept; only a null one is derived from the
                // engine, the new queue, the playing id and the tracker's period.
                if (tracker.currentPeriodId == null) {
                    tracker.currentPeriodId = QueueTracker.findCurrentPeriodId(engine, tracker.queue, tracker.playingPeriodId, tracker.period)
                }
                // Timelines are refreshed last so they see the queue and ids set above.
                tracker.updateTimelines(engine.currentTimeline())
            }
            1 -> {
                val collector = (this.delegate as SourceEventRelay).host.analyticsListener as EventCollector
                val pair = this.arg1 as Pair<*, *>
                // The pair's Int and PeriodId, either of which may be null, go on unchanged with
                // the LoadDetails from arg2.
                collector.handleLoadEvent(pair.first as Int?, pair.second as PeriodId?, this.arg2 as LoadDetails?)
            }
            2 -> {
                val controller = (this.delegate as CrashReporter).controller
                // Thread and time are taken before any check, so the event records the thread and
                // moment this task ran.
                val currentThread = Thread.currentThread()
                val currentTimeMillis = System.currentTimeMillis()
                val uncaughtHandler = controller.uncaughtHandler
                // A null handler counts as not handling; while isHandling is true the non-fatal is
                // skipped with no log.
                if (uncaughtHandler == null || !uncaughtHandler.isHandling.get()) {
                    // Integer division drops the milliseconds, e.g. 12345 ms gives 12 s.
                    val timestampSeconds = currentTimeMillis / 1000L
                    val sessionId = controller.currentSessionId()
                    // Without an open session the event is dropped after a warning and nothing is
                    // written.
                    if (sessionId == null) {
                        Log.w("FirebaseCrashlytics", "Tried to write a non-fatal exception while no session was open.", null)
                    } else {
                        // arg2 supplies the custom key map and may be null.
                        val metadata = EventMetadata(sessionId, timestampSeconds, this.arg2 as Map<String, String>?)
                        val sessionWriter = controller.sessionWriter
                        val message = "Persisting non-fatal event for session " + sessionId
                        // Logged only when verbose logging is enabled for the tag.
                        if (Log.isLoggable("FirebaseCrashlytics", Log.VERBOSE)) {
                            Log.v("FirebaseCrashlytics", message, null)
                        }
                        // arg1 is the error to persist, tagged "error" and recorded against the
                        // thread captured above.
                        sessionWriter.persistEvent(this.arg1 as FlutterError?, currentThread, "error", metadata, false)
                    }
                }
            }
            3 -> {
                val dispatcher = this.delegate as KeyEventDispatcher
                val keyCodes = this.arg1 as KeyCodes
                // Codes come from arg1 and the timestamp from the KeyEvent in arg2; the leading
                // false is passed as is.
                dispatcher.sendKeyEvent(false, keyCodes.physicalKey, keyCodes.logicalKey, (this.arg2 as KeyEvent).eventTime)
            }
            4 -> {
                val container = this.delegate as ViewGroup
                val effect = this.arg2 as androidx.fragment.app.e_2
                // endViewTransition lets the container finish removing arg1 if it was removed
                // during a transition; this happens before the call on effect.
                container.endViewTransition(this.arg1 as View?)
                effect.c.a.c(effect)
            }
            5 -> {
                val operationSet = this.arg2 as androidx.fragment.app.m
                val inFragment = (this.delegate as E0_2).c
                val outFragment = (this.arg1 as E0_2).c
                // operationSet.o picks whose fragment is asked: arg1's when true, the delegate's
                // otherwise.
                if (operationSet.o) {
                    outFragment.getEnterTransitionCallback()
                } else {
                    inFragment.getEnterTransitionCallback()
                }
            }
            6 -> {
                val intent = this.arg1 as Intent?
                val taskCompletionSource = this.arg2 as CompletionSource<Any?>
                val service = this.delegate as com.google.firebase.messaging.g_2
                // The finally settles the task with null even when handleIntent throws, so a
                // waiter always completes while the exception still leaves run().
                try {
                    service.handleIntent(intent)
                } finally {
                    taskCompletionSource.setResult(null)
                }
            }
            7 -> {
                val call = (this.delegate as CallbackBridge).call as CallHandle<Any?>
                // Cancellation is checked at delivery time, so a call canceled after its response
                // arrived reports IOException("Canceled") instead of that response.
                val canceled = call.rawCall.isCanceled()
                val callback = this.arg1 as ResultCallback<Any?>
                if (canceled) {
                    callback.onFailure(call, IOException("Canceled"))
                } else {
                    callback.onResponse(call, this.arg2 as HttpResult<Any?>?)
                }
            }
            8 -> {
                val call = (this.delegate as CallbackBridge).call as CallHandle<Any?>
                // arg2 is passed to onFailure unchanged, null included.
                val failure = this.arg2 as Throwable?
                (this.arg1 as ResultCallback<Any?>).onFailure(call, failure)
            }
            9 -> {
                val loader = this.delegate as FontEmojiLoader
                val loaderCallback = this.arg1 as android.support.v4.media.session.e_2
                val threadPool = this.arg2 as ThreadPoolExecutor
                try {
                    val config = FontConfigs.create(loader.context)
                    // No config means no font provider; throwing routes that case into the catch,
                    // so the callback hears of it like any other failure.
                    if (config == null) {
                        throw RuntimeException("EmojiCompat font provider not available on this device.")
                    }
                    val fontLoader = config.metadataLoader as FontMetadataLoader
                    // The executor is set under the loader's own lock, before load() below starts.
                    synchronized(fontLoader.lock) {
                        fontLoader.executor = threadPool
                    }
                    config.metadataLoader.load(LoadCallbackWrapper(loaderCallback, threadPool))
                } catch (e: Throwable) {
                    // Any failure from config lookup through load() is handed to loaderCallback,
                    // and threadPool is shut down.
                    loaderCallback.v(e)
                    threadPool.shutdown()
                }
            }
            10 -> {
                val window = this.arg1 as Window?
                val view = this.arg2 as View?
                val recorder = this.delegate as io.sentry.android.replay.v_2
                try {
                    recorder.x.set(false)
                    // PixelCopy fills the bitmap u from the window asynchronously; its completion
                    // is delivered through the listener on the handler passed last.
                    PixelCopy.request(
                        window,
                        recorder.u,
                        io.sentry.android.core.internal.util.g_2(1, recorder, view),
                        recorder.o.m as Handler?
                    )
                } catch (e: Throwable) {
                    // If the request throws, the failure is logged at WARNING and z is cleared
                    // instead of the exception escaping run().
                    recorder.n.logger.log(SentryLevel.WARNING, "Failed to capture replay recording", e)
                    recorder.z.set(false)
                }
            }
            11 -> {
                val recorder = this.delegate as io.sentry.android.replay.v_2
                val rootNode = this.arg1 as io.sentry.android.replay.viewhierarchy.d_2
                val maskRects = ArrayList<Any?>()
                val bitmap: Bitmap = recorder.u
                // The canvas draws into the bitmap itself, so anything the visitor draws lands on
                // the captured pixels in place.
                val canvas = Canvas(bitmap)
                // Every drawing below is transformed by the matrix held in the lazy w.
                canvas.setMatrix((recorder.w as LockedLazy<*>).value as Matrix?)
                // rootNode is walked with a visitor built from this recorder, the empty maskRects
                // list and the canvas.
                rootNode.a(MaskNodeVisitor(recorder, maskRects, canvas))
                // q.C receives the bitmap only after the walk, and z and x are set only after
                // that; branch 10 sets x false before a capture and clears z when it fails.
                recorder.q.C(bitmap)
                recorder.z.set(true)
                recorder.x.set(false)
            }
            12 -> {
                val task = this.delegate as Runnable
                val options = this.arg1 as SentryOptions
                val taskName = this.arg2 as String
                // Any Throwable from task, errors included, is logged at ERROR with taskName and
                // swallowed, so run() returns normally.
                try {
                    task.run()
                } catch (e: Throwable) {
                    options.logger.log(SentryLevel.ERROR, "Failed to execute task " + taskName, e)
                }
            }
            13 -> {
                val scopeObserver = this.delegate as io.sentry.cache.f_2
                val spanContext = this.arg1 as SpanContext?
                if (spanContext == null) {
                    val traceIds = (this.arg2 as IScope).propagationContext
                    val defaultContext = SpanContext(traceIds.traceId, traceIds.spanId, "default", null, null)
                    defaultContext.origin = "auto"
                    scopeObserver.h("trace.json", defaultContext)
                } else {
                    scopeObserver.h("trace.json", spanContext)
                }
            }
            14 -> {
                val name = this.arg1 as String?
                val recorderConfig = this.arg2 as io.sentry.android.replay.w_2?
                SentryFlutterReplayRecorder.f(this.delegate as SentryFlutterReplayRecorder, name, recorderConfig)
            }
            15 -> {
                val app = this.arg1 as AppInstance
                val taskCompletionSource = this.arg2 as CompletionSource<Any?>
                try {
                    // The deleted check runs before each read of the app, so a deleted app fails
                    // into the catch and the task gets that exception.
                    app.ensureNotDeleted()
                    val name = app.name
                    app.ensureNotDeleted()
                    val options = CorePlugin.toOptionsMessage(app.options)
                    val dataCollectionEnabled = app.isDataCollectionEnabled()
                    // Plugin constants come from the registry's task for this app through
                    // TaskAwaiter.await; a null result is rejected below.
                    val pluginConstants = TaskAwaiter.await(FlutterFirebasePluginRegistry.getPluginConstantsForFirebaseApp(app)) as Map<String, Any?>?
                    val response = InitResponse()
                    // The required fields are checked only after all values are gathered; an
                    // IllegalStateException here also settles the task as failed.
                    if (name == null) {
                        throw IllegalStateException("Nonnull field \"name\" is null.")
                    }
                    response.name = name
                    response.options = options
                    response.dataCollectionEnabled = dataCollectionEnabled
                    if (pluginConstants == null) {
                        throw IllegalStateException("Nonnull field \"pluginConstants\" is null.")
                    }
                    response.pluginConstants = pluginConstants
                    taskCompletionSource.setResult(response)
                } catch (e: Exception) {
                    // Any Exception from the steps above settles the task as failed.
                    taskCompletionSource.setException(e)
                }
            }
            16 -> {
                val taskCompletionSource = this.arg1 as CompletionSource<Any?>
                val app = this.arg2 as AppInstance
                val plugin = this.delegate as CrashlyticsPlugin
                try {
                    // The map starts empty, so a non-default app gets an empty result.
                    val map: AbstractMap<String, Any?> = CompactMap<String, Any?>(0)
                    app.ensureNotDeleted()
                    // Only the app named "[DEFAULT]" reports isCrashlyticsCollectionEnabled, read
                    // for the default instance.
                    if (app.name.equals("[DEFAULT]")) {
                        map.put("isCrashlyticsCollectionEnabled", CrashlyticsPlugin.isCollectionEnabled(plugin, AppInstance.defaultInstance()))
                    }
                    taskCompletionSource.setResult(map)
                } catch (e: Exception) {
                    taskCompletionSource.setException(e)
                }
            }
            17 -> {
                val processor = this.delegate as WorkProcessor
                val future: ResultFuture<*> = this.arg1 as SettableResultFuture<*>
                val runner = this.arg2 as WorkRunner
                try {
                    // Blocks until the runner's future completes; its Boolean becomes the
                    // reschedule value.
                    reschedule = future.get() as Boolean
                } catch (e: InterruptedException) {
                } catch (e: ExecutionException) {
                }
                // Removal, logging and listener calls all happen under processor.lock, so other
                // code holding that lock cannot interleave with them.
                synchronized(processor.lock) {
                    val workId = WorkIds.generationalIdOf(runner.spec)
                    val workSpecId = workId.workSpecId
                    // Identity check: only this exact runner is removed, so a different runner
                    // registered under the same id stays in place.
                    if (processor.getRunner(workSpecId) === runner) {
                        processor.removeRunner(workSpecId)
                    }
                    LogSink.get().debug(
                        WorkProcessor.TAG,
                        WorkProcessor::class.java.simpleName + " " + workSpecId + " executed; reschedule = " + reschedule
                    )
                    // Listeners are called while the lock is still held, each with the
                    // generational id and the reschedule flag.
                    for (listener in processor.listeners) {
                        listener.onExecuted(workId, reschedule)
                    }
                }
            }
            18 -> {
                val arguments = this.arg1 as Map<String, Any?>
                val taskCompletionSource = this.arg2 as CompletionSource<Any?>
                try {
                    val messaging = FirebaseMessaging.getInstance()
                    // A missing "enabled" key makes requireNonNull throw, and a non-Boolean fails
                    // the cast; both settle the task with that exception.
                    val enabled = arguments.get("enabled")
                    Objects.requireNonNull(enabled)
                    messaging.i(enabled as Boolean)
                    val map: AbstractMap<String, Any?> = CompactMap<String, Any?>(0)
                    // The reply holds one entry, isAutoInitEnabled, read from messaging after the
                    // set above.
                    map.put("isAutoInitEnabled", messaging.e.o())
                    taskCompletionSource.setResult(map)
                } catch (e: Exception) {
                    taskCompletionSource.setException(e)
                }
            }
            19 -> {
                val reply = io.intercom.android.sdk.survey.ui.components.e_2(6)
                val clientProxy = this.delegate as WebViewClientProxy
                val api = clientProxy.api
                val webView = this.arg1 as WebView
                val request = this.arg2 as ClientCertRequest
                val registrar = api.registrar
                val codec = registrar.codec()
                // The proxy, WebView and certificate request go as one list on the
                // onReceivedClientCertRequest channel; the reply goes to ReplyHandler with the
                // reply object and 6.
                PigeonChannel(
                    registrar.messenger as MessageTransport,
                    "dev.flutter.pigeon.webview_flutter_android.WebViewClient.onReceivedClientCertRequest",
                    codec,
                    null,
                    5
                ).send(ListFactory.of(clientProxy, webView, request), ReplyHandler(reply, 6))
            }
            20 -> {
                val reply = io.intercom.android.sdk.survey.ui.components.e_2(6)
                val clientProxy = this.delegate as WebViewClientProxy
                val api = clientProxy.api
                val webView = this.arg1 as WebView
                val request = this.arg2 as WebResourceRequest
                val registrar = api.registrar
                val codec = registrar.codec()
                // Same setup as branch 19 but on the requestLoading channel with a
                // WebResourceRequest, and ReplyHandler gets 7 instead of 6.
                PigeonChannel(
                    registrar.messenger as MessageTransport,
                    "dev.flutter.pigeon.webview_flutter_android.WebViewClient.requestLoading",
                    codec,
                    null,
                    5
                ).send(ListFactory.of(clientProxy, webView, request), ReplyHandler(reply, 7))
            }
            else -> {
                // Every taskId not matched above, negative ones included, runs this branch.
                val surfaceSync = this.delegate as SurfaceSyncHolder
                val rootSurfaceControl: AttachedSurfaceControl? = (this.arg1 as SurfaceView).rootSurfaceControl
                // rootSurfaceControl is null while the SurfaceView is not attached to a window;
                // then nothing runs, arg2 included.
                if (rootSurfaceControl != null) {
                    val group: SurfaceSyncGroup = SurfaceSyncCompat.newSyncGroup()
                    // The group is stored on the holder before the root surface is added to it.
                    surfaceSync.syncGroup = group
                    // add returns false when the surface control cannot join the group, and that
                    // result goes to StateChecks.require.
                    StateChecks.require(group.add(rootSurfaceControl, SyncCallback(5)))
                    (this.arg2 as io.sentry.android.core.a_2).run()
                    io.flutter.plugin.platform.r_2.o(rootSurfaceControl, TransactionFactory.create())
                }
            }
        }
    }
}
