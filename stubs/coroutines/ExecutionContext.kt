// Stand-in for the injected coroutine context that a repository runs its work in.
package coroutines

import kotlin.coroutines.CoroutineContext

class ExecutionContext(@JvmField val context: CoroutineContext)
