// Stand-ins for the outside code in package crash.
package crash

import android.util.Log
import app.bridge.TaskHolder
import crashmodel.EventMetadata
import java.io.Closeable
import java.io.File
import java.io.FilenameFilter
import java.io.IOException
import java.net.URL
import java.util.concurrent.Callable
import java.util.concurrent.atomic.AtomicBoolean
import org.json.JSONObject
import reports.ReportFiles
import reports.ReportStore
import settings.SettingsController
import settings.SettingsRequest
import tasks.TaskSource
import workers.WorkerGroup

// Stand-in for the crash reporter's controller, uncaught-exception handler and session event writer.
class CrashReporter(@JvmField val controller: CrashController)

class CrashController(@JvmField val sessionWriter: SessionWriter) {
    @JvmField var uncaughtHandler: UncaughtHandler? = null
    @JvmField var openSessionId: String? = null

    fun currentSessionId(): String? = openSessionId

    @JvmField var markerStore = ReportFiles(sessionWriter.directory)
    @JvmField var reportManager = ReportManager(ReportStore(markerStore))
    @JvmField var workers = WorkerGroup()
    @JvmField val unsentReportsHandled = TaskSource()
    @JvmField val dataCollection = DataCollection()

    companion object {
        @JvmField
        val markerFilter = FilenameFilter { _, name -> name.startsWith(".ae") }
    }
}

class UncaughtHandler {
    @JvmField val isHandling = AtomicBoolean(false)
}

class SessionWriter(@JvmField val directory: File) {
    fun persistEvent(error: Throwable?, thread: Thread, type: String, metadata: EventMetadata, fatal: Boolean) {
        val dir = File(directory, metadata.sessionId).apply { mkdirs() }
        val event = JSONObject().put("type", type).put("thread", thread.name).put("timestamp", metadata.timestampSeconds)
            .put("fatal", fatal).put("exception", error?.toString()).put("keys", JSONObject(metadata.customKeys ?: emptyMap<String, String>()))
        File(dir, "event" + dir.list()!!.size).writeText(event.toString())
    }
}

// Stand-in for the crash reporter's report manager, data-collection arbiter, utilities and settings fetch.
class ReportManager(@JvmField val store: Any?)

class DataCollection {
    @JvmField
    val explicitApproval: Any? = TaskSource()
}

object CommonUtils {
    @JvmStatic
    fun closeOrLog(closeable: Closeable?, message: String) {
        try {
            closeable?.close()
        } catch (e: IOException) {
            Log.e("CrashReports", message, e)
        }
    }
}

class FetchTask(kind: Int, private val owner: Any?) : Callable<JSONObject?> {
    override fun call(): JSONObject? {
        val request = ((owner as TaskHolder).secondary as SettingsController).request as SettingsRequest
        val text = try {
            URL(request.url).readText()
        } catch (e: IOException) {
            return null
        }
        return if (text.isBlank()) null else JSONObject(text)
    }
}
