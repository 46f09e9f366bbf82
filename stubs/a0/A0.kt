// Stand-ins for the outside code in package a0.
package a0

import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

// Stand-in for Material internals (a0): layer scales, scroll and sheet states and their launched blocks.
object L2_2 {
    @JvmField val c: Long = (0.5f.toRawBits().toLong() shl 32) or (0.5f.toRawBits().toLong() and 0xFFFFFFFFL)

    fun d(params: w0.M_2, fraction: Float): Float = params.scaleX * fraction

    fun e(params: w0.M_2, fraction: Float): Float = params.scaleY * fraction
}

class e0_2(private val scope: CoroutineScope) {
    @JvmField var offset = 0L

    fun w0(): CoroutineScope = scope
}

class b0_2(val state: e0_2, val offset: Long, completion: Any?) : Function2<Any?, Continuation<Any?>, Any?> {
    override fun invoke(scope: Any?, continuation: Continuation<Any?>): Any? {
        state.offset = offset
        return Unit
    }
}

object l1_2 {
    @JvmField val a = Any()
}

class N0_2(val groupState: I.G_2, val index: Int, val context: Z8.d_2, val itemState: b0.w_2, completion: Any?) : Function2<Any?, Continuation<Any?>, Any?> {
    override fun invoke(scope: Any?, continuation: Continuation<Any?>): Any? {
        itemState.index = index
        return Unit
    }
}

enum class v3_2 { Hidden, Expanded, PartiallyExpanded }

class AnchoredState(@JvmField val d: (Any?) -> Any?) {
    var current = v3_2.Hidden
}

class u3_2(@JvmField val b: AnchoredState)

class A2_2(val sheet: u3_2, completion: Any?) : Function2<Any?, Continuation<Any?>, Any?> {
    override fun invoke(scope: Any?, continuation: Continuation<Any?>): Any? {
        sheet.b.current = v3_2.Hidden
        return Unit
    }
}

class G2_2(val sheet: u3_2, completion: Any?) : Function2<Any?, Continuation<Any?>, Any?> {
    override fun invoke(scope: Any?, continuation: Continuation<Any?>): Any? {
        sheet.b.current = v3_2.Expanded
        return Unit
    }
}

class B2_2(val sheet: u3_2, val onHidden: () -> Unit, val kind: Int) : (Throwable?) -> Unit {
    override fun invoke(cause: Throwable?) {
        if (sheet.b.current == v3_2.Hidden) onHidden()
    }
}

// Stand-in for the Material shape (a0).
class U3_2
