// Stand-in for the dependency-injection double-check (cached) provider.
package providers

import injection.Provider

class CachedProvider private constructor(val delegate: Provider) : Provider {
    companion object {
        @JvmStatic
        fun of(provider: Provider): Provider = provider as? CachedProvider ?: CachedProvider(provider)
    }
}
