// Stand-in for the crash plug-in's collection-enabled lookup (stored preference, else the app's flag).
package crashlyticsbridge

import android.content.Context
import appcore.AppInstance

class CrashlyticsPlugin(@JvmField val context: Context) {
    companion object {
        @JvmStatic
        fun isCollectionEnabled(plugin: CrashlyticsPlugin, app: AppInstance): Boolean {
            val prefs = plugin.context.getSharedPreferences("com.google.firebase.crashlytics", Context.MODE_PRIVATE)
            val key = "crash_collection_enabled"
            return if (prefs.contains(key)) prefs.getBoolean(key, true) else app.isDataCollectionEnabled()
        }
    }
}
