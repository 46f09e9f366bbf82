// Stand-in for the app options record and the store that creates named app instances.
package options

import android.content.Context
import appcore.AppInstance

data class FirebaseOptionsData(
    @JvmField val applicationId: String?,
    @JvmField val apiKey: String?,
    @JvmField val databaseUrl: String?,
    @JvmField val gaTrackingId: String?,
    @JvmField val gcmSenderId: String?,
    @JvmField val storageBucket: String?,
    @JvmField val projectId: String?,
)

object AppInstanceStore {
    @JvmStatic
    fun create(options: FirebaseOptionsData, context: Context, name: String): AppInstance = synchronized(AppInstance.instances) {
        // The name is checked and stored exactly as given, while Firebase trims it before the
        // duplicate check.
        check(!AppInstance.instances.containsKey(name)) { "App name $name already exists!" }
        AppInstance(name, options, context).also { AppInstance.instances[name] = it }
    }
}
