// Stand-in for the crash reporter's controller, uncaught-exception handler and session event writer.
package crash

import crashmodel.EventMetadata
import org.json.JSONObject
import java.io.File
import java.io.FilenameFilter
import reports.ReportFiles
import reports.ReportStore
import tasks.TaskSource
import workers.WorkerGroup
import java.util.concurrent.atomic.AtomicBoolean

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
