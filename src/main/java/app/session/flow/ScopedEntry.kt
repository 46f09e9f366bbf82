package app.session.flow

import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.EmptyCoroutineContext
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job

/**
 * A value with its own coroutine scope; the scope's job is a child of the parent context's job, so
 * cancelling the entry stops only the work launched for it.
 */
class ScopedEntry(
    val value: Any?,
    parent: CoroutineContext = EmptyCoroutineContext,
) {
    val scope = EntryScope(parent + Job(parent[Job]))

    class EntryScope(override val coroutineContext: CoroutineContext) : CoroutineScope {
        val job: Job get() = coroutineContext[Job]!!
    }
}
