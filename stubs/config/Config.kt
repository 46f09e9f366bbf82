// Stand-ins for the outside code in package config.
package config

import android.content.Context
import corebridge.CorePlugin

// Stand-in for the core plug-in's app-initialize options, registry and result.
class ConfigOptions(
    @JvmField val apiKey: String?,
    @JvmField val applicationId: String?,
    @JvmField val databaseUrl: String?,
    @JvmField val measurementId: String?,
    @JvmField val gcmSenderId: String?,
    @JvmField val storageBucket: String?,
    @JvmField val projectId: String?,
    @JvmField val defaultName: Any?,
)

class ConfigRegistry(context: Context) : CorePlugin(context) {
    companion object {
        @JvmField val nameMap = HashMap<String, String>()
    }
}

open class ConfigResult {
    @JvmField var name: String? = null
    @JvmField var options: Map<String, Any?>? = null
    @JvmField var dataCollectionEnabled: Boolean? = null
    @JvmField var pluginConstants: Map<String, Any?>? = null
}

// Stand-in for a shared configuration holder.
class SharedConfig
