// Stand-in for the shrunk coroutine job handle (f9).
package f9

import kotlinx.coroutines.DisposableHandle
import kotlinx.coroutines.Job

class j0_2(val job: Job) {
    fun f(cause: java.util.concurrent.CancellationException?) = job.cancel(cause)

    fun k(handler: (Throwable?) -> Unit): DisposableHandle = job.invokeOnCompletion(handler)
}
