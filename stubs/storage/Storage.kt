// Stand-ins for the outside code in package storage.
package storage

import android.content.Context
import di.InstanceProvider

// Stand-in for the storage library's config provider and the store built from a context and config.
class StoreConfig(@JvmField val name: String)

class ConfigProvider(private val config: Any?) : InstanceProvider {
    override fun get() = config
}

class ConfiguredStore(@JvmField val context: Context, @JvmField val config: StoreConfig)

// Stand-in for the session store's read-failure value (storage).
data class SessionReadFailure(val readFailed: Boolean)
