// Stand-in for the storage library's config provider and the store built from a context and config.
package storage

import android.content.Context
import di.InstanceProvider

class StoreConfig(@JvmField val name: String)

class ConfigProvider(private val config: Any?) : InstanceProvider {
    override fun get() = config
}

class ConfiguredStore(@JvmField val context: Context, @JvmField val config: StoreConfig)
