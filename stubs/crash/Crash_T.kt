// Stand-in for the crash reporter's report manager, data-collection arbiter, utilities and settings fetch.
package crash

import app.bridge.TaskHolder
import android.util.Log
import java.io.Closeable
import java.io.IOException
import java.net.URL
import java.util.concurrent.Callable
import org.json.JSONObject
import settings.SettingsController
import settings.SettingsRequest
import tasks.TaskSource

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

class FetchTask(@JvmField val kind: Int, @JvmField val owner: Any?) : Callable<JSONObject?> {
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
