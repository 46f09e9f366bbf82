// Stand-ins for the outside code in package f9.
package f9

import kotlin.coroutines.Continuation
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.EmptyCoroutineContext
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

// Stand-in for the shrunk coroutine builders (f9): launch and cancellable continuation.
object B_2 {
    @Suppress("UNCHECKED_CAST")
    @JvmStatic
    fun x(scope: CoroutineScope, context: CoroutineContext?, start: CoroutineStart?, block: Function2<*, *, *>, mask: Int): Job =
        scope.launch(context ?: EmptyCoroutineContext, start ?: CoroutineStart.DEFAULT) {
            suspendCoroutineUninterceptedOrReturn<Any?> { (block as Function2<Any?, Continuation<Any?>, Any?>).invoke(this, it) }
        }
}

class h_2<T>(val delegate: Continuation<T>) : Continuation<T> by delegate
