// Stand-in for the crash reporter's settings controller and settings request; url names the settings server.
package settings

import android.util.Log
import java.util.concurrent.atomic.AtomicReference
import org.json.JSONObject
import tasks.TaskSource

class SettingsRequest(@JvmField val url: String, @JvmField val instanceId: String)

class SettingsController(
    @JvmField val context: Any?,
    @JvmField val request: Any?,
    @JvmField val parser: Any?,
    @JvmField val cacheIo: Any?,
) {
    @JvmField val settingsRef = AtomicReference<Any?>()
    @JvmField val settingsTaskRef = AtomicReference(TaskSource())

    companion object {
        @JvmStatic
        fun logSettings(json: JSONObject, message: String) {
            Log.d("CrashReports", message + json)
        }
    }
}
