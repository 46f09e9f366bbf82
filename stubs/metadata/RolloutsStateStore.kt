// Stand-in for the crash reporter's per-session metadata files (user id, keys, rollouts state).
package metadata

import android.util.Log
import org.json.JSONArray
import org.json.JSONObject
import java.io.File

class SessionFileStore(root: File) : reports.ReportFiles(root) {
    fun fileFor(sessionId: String, name: String): File = File(File(directory, "sessions/$sessionId").apply { mkdirs() }, name)
}

class RolloutsStateStore(@JvmField val fileStore: SessionFileStore) {
    fun writeSessionId(sessionId: String, userId: String) {
        fileStore.fileFor(sessionId, "user-data").writeText(JSONObject().put("userId", userId).toString(), charset)
    }

    /**
     * Write failures propagate here, while the crash reporter's real store catches them, logs a
     * warning and deletes the file.
     */
    fun writeRollouts(sessionId: String, keys: Map<*, *>, isInternal: Boolean) {
        fileStore.fileFor(sessionId, if (isInternal) "internal-keys" else "keys").writeText(JSONObject(keys).toString(), charset)
    }

    companion object {
        @JvmField val charset = Charsets.UTF_8

        @JvmStatic
        fun serialize(rollouts: List<*>): String = JSONObject().put("rolloutsState", JSONArray(rollouts.map { JSONObject.wrap(it) })).toString()

        @JvmStatic
        fun deleteFile(file: File) {
            if (file.exists() && !file.delete()) Log.w("CrashReports", "Failed to delete $file")
        }

        @JvmStatic
        fun logEmpty(file: File, message: String) {
            Log.d("CrashReports", message)
            deleteFile(file)
        }
    }
}
