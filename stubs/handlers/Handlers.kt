// Stand-ins for the outside code in package handlers.
package handlers

import kotlinx.coroutines.Job
import org.json.JSONObject

// Stand-in for a shrunk multi-purpose handler: holds its target and parses crash-reporter settings.
class DispatchHandler(kind: Int, @JvmField var target: Any?) {
    class Settings(@JvmField val json: JSONObject, @JvmField val expiresAt: Long)

    fun parseSettings(json: JSONObject) =
        Settings(json, json.optLong("expires_at", System.currentTimeMillis() + json.optLong("cache_duration", 3600) * 1000))
}

// Stand-in for the shrunk completion handler that releases a captured value (handlers).
class ValueHandler(val kind: Int, val value: Any?) : (Throwable?) -> Unit {
    override fun invoke(cause: Throwable?) {
        when (value) {
            is Job -> value.cancel()
            is AutoCloseable -> value.close()
        }
    }
}
