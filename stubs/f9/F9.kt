// Stand-ins for the outside code in package f9.
package f9

import kotlin.coroutines.Continuation
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.EmptyCoroutineContext
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.DisposableHandle
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

// Stand-in for the shrunk coroutine builders (f9): start modes, launch and cancellable continuation.
enum class A_2 { DEFAULT, LAZY, ATOMIC, UNDISPATCHED }

object B_2 {
    @Suppress("UNCHECKED_CAST")
    @JvmStatic
    fun x(scope: CoroutineScope, context: CoroutineContext?, start: A_2?, block: Function2<*, *, *>, mask: Int): j0_2 =
        j0_2(scope.launch(context ?: EmptyCoroutineContext, CoroutineStart.valueOf((start ?: A_2.DEFAULT).name)) {
            suspendCoroutineUninterceptedOrReturn<Any?> { (block as Function2<Any?, Continuation<Any?>, Any?>).invoke(this, it) }
        })
}

class h_2<T>(val delegate: Continuation<T>) : Continuation<T> by delegate

// Stand-in for the shrunk coroutine scope (f9).
interface CoroutineScopeLike : CoroutineScope

interface z_2 : CoroutineScopeLike

// Stand-in for the shrunk coroutine job handle (f9).
class j0_2(val job: Job) {
    fun f(cause: java.util.concurrent.CancellationException?) = job.cancel(cause)

    fun k(handler: (Throwable?) -> Unit): DisposableHandle = job.invokeOnCompletion(handler)
}
