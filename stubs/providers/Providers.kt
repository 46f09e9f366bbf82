// Stand-ins for the outside code in package providers.
package providers

import inject.ObjectFactory
import injection.Provider

// Stand-in for the dependency-injection double-check (cached) provider.
class CachedProvider private constructor(val delegate: Provider) : Provider {
    companion object {
        @JvmStatic
        fun of(provider: Provider): Provider = provider as? CachedProvider ?: CachedProvider(provider)
    }
}

// Stand-in for an injected provider of objects.
interface ObjectProvider : ObjectFactory
