// Stand-in for the shrunk coroutine builders (f9): start modes, launch and cancellable continuation.
package f9

import kotlin.coroutines.Continuation
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.EmptyCoroutineContext
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.launch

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
