// Stand-in for a shrunk multi-purpose handler: holds its target and parses crash-reporter settings.
package handlers

import org.json.JSONObject

class DispatchHandler(@JvmField val kind: Int, @JvmField var target: Any?) {
    class Settings(@JvmField val json: JSONObject, @JvmField val expiresAt: Long)

    fun parseSettings(json: JSONObject) =
        Settings(json, json.optLong("expires_at", System.currentTimeMillis() + json.optLong("cache_duration", 3600) * 1000))
}
