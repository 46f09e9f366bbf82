// Stand-in for a named app instance with its options and data-collection flag.
package appcore

import android.content.Context
import options.FirebaseOptionsData

class AppInstance(@JvmField val name: String?, @JvmField val options: FirebaseOptionsData, @JvmField val context: Context) {
    @JvmField @Volatile var deleted = false
    /**
     * A plain flag here; Firebase reads this setting from shared preferences and the manifest.
     */
    @JvmField @Volatile var dataCollectionEnabled = true

    fun ensureNotDeleted() = check(!deleted) { "App was deleted" }

    fun isDataCollectionEnabled(): Boolean = dataCollectionEnabled

    companion object {
        @JvmField val instances = LinkedHashMap<String, AppInstance>()

        @JvmStatic
        fun defaultInstance(): AppInstance = synchronized(instances) { instances["[DEFAULT]"] } ?: throw IllegalStateException("Default app is not initialized in this process.")
    }
}
