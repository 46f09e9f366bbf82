// Stand-in for the repository that runs key-value store work in its injected context.
package repository

import coroutines.ExecutionContext
import store.KeyValueStore

class StoreRepository(@JvmField val context: ExecutionContext, @JvmField val store: KeyValueStore)
