package app.session.flow

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import support.ReleaseCallback

class ScopedRunLambda(
    val owner: ReleaseCallback,
    val block: suspend () -> Unit,
) {
    suspend operator fun invoke(scope: CoroutineScope) {
        // The scope is expected to carry a job; without one this throws rather than running
        // unguarded.
        val job = checkNotNull(scope.coroutineContext[Job]) { "Internal error. coroutineScope should've created a job." }
        val dispatcher = owner.dispatcher
        // Runs the block only if the job could be acquired, and always releases it afterwards
        if (!dispatcher.acquire(job)) return
        // Release happens on both the normal and the exceptional path, so an acquired job is never
        // left held.
        try {
            block()
        } catch (e: Throwable) {
            dispatcher.release(job)
            throw e
        }
        dispatcher.release(job)
    }
}
