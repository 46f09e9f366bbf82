/*
 * Runs one of eleven deferred jobs chosen by the kind code, casting the four untyped constructor
 * values to whatever that job needs. Kind 0 releases an audio track and shuts down a shared
 * executor once its reference count hits zero. Kind 1 persists a session id and rollout data for a
 * key. Kinds 2 and 3 work on a window and draw a view, and kind 4 builds app options and completes
 * a task with a config result. Kind 5 feeds work listeners and schedules them, kinds 6 to 9
 * forward WebView client events over a message channel, and any other kind schedules a transport
 * event.
 */
package app.dispatch2

import android.graphics.Canvas
import android.media.AudioTrack
import android.net.http.SslError
import android.os.Handler
import android.os.Looper
import android.os.Message
import android.util.Log
import android.view.View
import android.view.Window
import android.webkit.SslErrorHandler
import android.webkit.WebResourceError
import android.webkit.WebResourceRequest
import android.webkit.WebResourceResponse
import android.webkit.WebView
import androidx.appcompat.widget.N1_2
import androidx.work.impl.WorkDatabase
import app.dispatch.PostedMessage
import app.dispatch.SwitchingTaskRunnable
import audio.ReleaseCallback
import backend.BackendEventEncoder
import channels.MessageChannel
import app.bridge.WorkInput
import checks.Preconditions
import common.StreamUtils
import config.ConfigOptions
import config.ConfigRegistry
import config.ConfigResult
import events.TransportCallback
import executors.SerialExecutor
import io.flutter.plugins.firebase.core.FlutterFirebasePlugin
import io.intercom.android.sdk.survey.ui.components.e_2
import io.sentry.ILogger
import io.sentry.SentryLevel
import io.sentry.android.core.F_2
import java.io.BufferedWriter
import java.io.FileOutputStream
import java.io.OutputStreamWriter
import java.io.Writer
import java.util.concurrent.CountDownLatch
import jobs.ScheduleRunnable
import metadata.RolloutsStateStore
import options.AppInstanceStore
import options.FirebaseOptionsData
import runtime.TaskAwaiter
import runtime.WorkExecutor
import scheduler.EventScheduler
import scheduling.WorkListener
import scheduling.WorkScheduler
import tasks.TaskCompletionSource
import transport.TransportContext
import transport.TransportEvent
import webview.WebViewCallback
import webview.WebViewClientHolder
import webview.WebViewErrorCallback

// Runnable that runs one of several tasks, chosen by [kind], on the
// four values it was built with.

class DispatchTask(
    val first: Any?,
    val second: Any?,
    val third: Any?,
    val fourth: Any?,
    val kind: Int,
) : Runnable {
    /**
     * Each branch ends in its own return, so exactly one job runs per call, and a value of the
     * wrong type fails with a ClassCastException at its cast.
     */
    override fun run() {
        when (kind) {
            0 -> {
                val audioTrack = first as AudioTrack
                val listener = second as ReleaseCallback?
                val handler = third as Handler
                val token = fourth as ReleaseToken?
                try {
                    // Pending audio is flushed before release, and both sit in try so the cleanup
                    // in finally runs even if either call throws.
                    audioTrack.flush()
                    audioTrack.release()
                } finally {
                    // The listener is posted only while the handler's looper thread is alive,
                    // since a message posted to a dead looper would never be delivered.
                    if (listener != null && handler.looper.thread.isAlive) {
                        handler.post(PostedMessage(8, listener, token))
                    }
                    // The last pending release shuts the shared executor down.
                    synchronized(ExecutorHolder.lock) {
                        // Each release holds one reference; with two pending releases, the first
                        // drops the count from 2 to 1 and the second drops it to 0, which shuts
                        // down the executor and clears it.
                        ExecutorHolder.refCount--
                        if (ExecutorHolder.refCount == 0) {
                            ExecutorHolder.executor!!.shutdown()
                            ExecutorHolder.executor = null
                        }
                    }
                }
                return
            }
            1 -> {
                val metadata = first as N1_2
                val ref = metadata.s
                val sessionId = ref.reference
                // The key names the session that the rollout data and session id are stored under.
                val key = second as String
                val store = metadata.m as RolloutsStateStore
                // The reference is read once, so the value checked is the value written.
                if (sessionId != null) store.writeSessionId(key, sessionId)
                val map = third as Map<*, *>
                // An empty map skips the write, so an existing rollout entry for the key is left
                // as it is.
                if (!map.isEmpty()) store.writeRollouts(key, map, false)
                val rollouts = fourth as List<*>
                // An empty list writes nothing and leaves any earlier file for the key in place.
                if (rollouts.isNotEmpty()) {
                    val file = store.fileStore.fileFor(key, "rollouts-state")
                    if (rollouts.isEmpty()) {
                        RolloutsStateStore.logEmpty(
                            file,
                            "Rollout state is empty for session: $key",
                        )
                    } else {
                        var out: Writer? = null
                        try {
                            // Serializing before the file is opened means a serialization failure
                            // never truncates the file; the catch below still deletes it.
                            val serialized: String = RolloutsStateStore.serialize(rollouts)
                            out = BufferedWriter(
                                OutputStreamWriter(
                                    FileOutputStream(file),
                                    RolloutsStateStore.charset,
                                ),
                            )
                            out.write(serialized)
                            out.flush()
                        } catch (e: Exception) {
                            Log.w("FirebaseCrashlytics", "Error serializing rollouts state.", e)
                            // On any failure the file is deleted, so a half-written or stale
                            // rollout state is not read back later.
                            RolloutsStateStore.deleteFile(file)
                        } finally {
                            // out is still null if serialization or opening failed, and closing
                            // happens on both the success and failure paths.
                            StreamUtils.close(out, "Failed to close rollouts state file.")
                        }
                    }
                }
                return
            }
            2 -> {
                val window = first as Window
                // peekDecorView returns null when the decor has not been created yet, and in that
                // case both the callback swap and the call below are skipped.
                val decorView = window.peekDecorView()
                if (decorView != null) {
                    window.callback = second as Window.Callback?
                    io.sentry.android.core.internal.util.e_2.b(
                        decorView,
                        third as Runnable?,
                        fourth as F_2?,
                    )
                }
                return
            }
            3 -> {
                val view = first as View
                val canvas = second as Canvas
                val logger = third as ILogger
                val latch = fourth as CountDownLatch
                // Drawing into the canvas fills whatever bitmap backs it, and the waiting thread
                // reads the result after the latch opens.
                try {
                    view.draw(canvas)
                } catch (t: Throwable) {
                    logger.log(SentryLevel.ERROR, "Taking screenshot failed (view.draw).", t)
                } finally {
                    // Counting down in finally releases the waiter even when draw throws, so a
                    // failed screenshot cannot block it forever.
                    latch.countDown()
                }
                return
            }
            4 -> {
                val registry = first as ConfigRegistry
                val nameMap = ConfigRegistry.nameMap
                val options = second as ConfigOptions
                val taskCompletionSource = fourth as TaskCompletionSource
                val optionsData: FirebaseOptionsData
                val name: String?
                try {
                    // If either check throws, the catch below fails the task before any app is
                    // created.
                    val apiKey = options.apiKey
                    Preconditions.checkNotEmpty(apiKey, "ApiKey must be set.")
                    val appId = options.applicationId
                    Preconditions.checkNotEmpty(appId, "ApplicationId must be set.")
                    optionsData = FirebaseOptionsData(
                        appId,
                        apiKey,
                        options.databaseUrl,
                        options.measurementId,
                        options.gcmSenderId,
                        options.storageBucket,
                        options.projectId,
                    )
                    // Looper.prepare throws when the thread already has a looper, so the exception
                    // is ignored and the call only adds a looper when none exists.
                    try { Looper.prepare() } catch (_: Exception) {}
                    name = options.defaultName as String?
                } catch (e: Exception) {
                    taskCompletionSource.setException(e)
                    // Returning here leaves optionsData and name set on every path that reaches
                    // the code below.
                    return
                }
                val appName = third as String
                try {
                    // A null default name leaves the name map unchanged for this app name.
                    if (name != null) nameMap.put(appName, name)
                    val app = AppInstanceStore.create(optionsData, registry.persistence, appName)
                    val appTaskSource = TaskCompletionSource()
                    // The app is handed to a runnable on the plugin's cached thread pool, and that
                    // runnable completes appTaskSource, whose task is then awaited here.
                    FlutterFirebasePlugin.cachedThreadPool.execute(
                        SwitchingTaskRunnable(registry, app, appTaskSource, 15),
                    )
                    val result = TaskAwaiter.await(appTaskSource.task) as ConfigResult
                    // Exceptions from creation, submission or awaiting go to the catch, so the
                    // outer task gets either a result or an exception.
                    taskCompletionSource.setResult(result)
                } catch (e: Exception) {
                    taskCompletionSource.setException(e)
                }
                return
            }
            5 -> {
                val listeners = first as List<WorkListener>
                // Every listener receives the payload before any scheduling starts.
                listeners.forEach { it.onInput((second as WorkInput).payload) }
                WorkScheduler.scheduleAll(
                    third as WorkExecutor,
                    fourth as WorkDatabase,
                    listeners,
                )
                return
            }
            6 -> {
                // A new callback object is made per event and passed to the channel's reply
                // handler.
                val callback = e_2(6)
                val holder = first as WebViewClientHolder
                val client = holder.delegate
                val webView = second as WebView
                val dontResend = third as Message
                val resend = fourth as Message
                val registrar = client.api
                val codec = registrar.codec
                // The channel name selects the matching Dart-side handler, and the argument list
                // order below must match what that handler expects.
                MessageChannel(
                    registrar.messenger,
                    "dev.flutter.pigeon.webview_flutter_android.WebViewClient.onFormResubmission",
                    codec,
                    null,
                    5,
                ).send(
                    listOf(holder, webView, dontResend, resend),
                    WebViewCallback(
                        callback,
                        12,
                    ),
                )
                return
            }
            7 -> {
                val callback = e_2(6)
                val holder = first as WebViewClientHolder
                val client = holder.delegate
                val webView = second as WebView
                val sslHandler = third as SslErrorHandler
                val sslError = fourth as SslError
                val registrar = client.api
                val codec = registrar.codec
                MessageChannel(
                    registrar.messenger,
                    "dev.flutter.pigeon.webview_flutter_android.WebViewClient.onReceivedSslError",
                    codec,
                    null,
                    5,
                ).send(
                    listOf(holder, webView, sslHandler, sslError),
                    WebViewCallback(
                        callback,
                        13,
                    ),
                )
                return
            }
            8 -> {
                val callback = e_2(6)
                val holder = first as WebViewClientHolder
                val client = holder.delegate
                val webView = second as WebView
                val request = third as WebResourceRequest
                val error = fourth as WebResourceError
                val registrar = client.api
                val codec = registrar.codec
                MessageChannel(
                    registrar.messenger,
                    "dev.flutter.pigeon.webview_flutter_android.WebViewClient.onReceivedRequestError",
                    codec,
                    null,
                    5,
                ).send(
                    listOf(holder, webView, request, error),
                    WebViewErrorCallback(25, callback),
                )
                return
            }
            9 -> {
                val callback = e_2(6)
                val holder = first as WebViewClientHolder
                val client = holder.delegate
                val webView = second as WebView
                val request = third as WebResourceRequest
                val errorResponse = fourth as WebResourceResponse
                val registrar = client.api
                val codec = registrar.codec
                MessageChannel(
                    registrar.messenger,
                    "dev.flutter.pigeon.webview_flutter_android.WebViewClient.onReceivedHttpError",
                    codec,
                    null,
                    5,
                ).send(
                    listOf(holder, webView, request, errorResponse),
                    WebViewCallback(
                        callback,
                        2,
                    ),
                )
                return
            }
            else -> {
                // Any kind outside 0 to 9, negatives included, reaches this branch.
                val transportEvent = second as TransportEvent
                val backend = transportEvent.backendName
                val callback = third as TransportCallback
                val transport = fourth as TransportContext
                val scheduler = first as EventScheduler
                val logger = EventScheduler.logger
                try {
                    val encoder = scheduler.backends.get(backend)
                    // An unknown backend name fails the callback with an IllegalArgumentException
                    // instead of throwing, and nothing is scheduled.
                    if (encoder == null) {
                        val message = "Transport backend '$backend' is not registered"
                        logger.warning(message)
                        callback.onComplete(IllegalArgumentException(message))
                    } else {
                        // The event is encoded here, before it reaches the executor, so an
                        // encoding failure is reported through the catch below.
                        val event = (encoder as BackendEventEncoder).encode(transport)
                        val pool = scheduler.executor
                        val task = ScheduleRunnable(scheduler, transportEvent, event, 8)
                        (pool as SerialExecutor).execute(task)
                        // Success is reported once execute returns, which may be before the
                        // scheduled runnable has finished.
                        callback.onComplete(null)
                    }
                } catch (e: Exception) {
                    logger.warning("Error scheduling event ${e.message}")
                    callback.onComplete(e)
                }
                return
            }
        }
    }
}
