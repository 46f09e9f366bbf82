/*
 * Pairs a value with a coroutine scope whose context holds its own fresh Job, exposed through
 * EntryScope.job.
 */
package app.session.flow

import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job

/** A value with its own coroutine scope. */
class ScopedEntry(val value: Any?) {
    val scope = EntryScope(Job())

    class EntryScope(override val coroutineContext: CoroutineContext) : CoroutineScope {
        val job: Job get() = coroutineContext[Job]!!
    }
}
