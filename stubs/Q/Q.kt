// Stand-ins for the outside code in package Q.
package Q

import kotlin.coroutines.Continuation

// Stand-in for Compose foundation internals (Q): recomposer shutdown step, text layout holder, tooltip launch.
class O0_2(val kind: Int, val target: Any?, val reason: Any?) : (Throwable?) -> Unit {
    override fun invoke(cause: Throwable?) {
        val recomposer = target as d0.y0_2
        synchronized(recomposer.b) {
            recomposer.d = (reason as Throwable?) ?: cause
            recomposer.t.l(null, androidx.compose.runtime.Recomposer.State.ShutDown)
        }
    }
}

class LayoutResult(@JvmField val a: Z0.TextLayout)

class g0_2 {
    var layoutResult: LayoutResult? = null

    fun d(): LayoutResult? = layoutResult
}

object x0_2 {
    @JvmField val a = 2f
}

class D_2

class N0_2

class t_2(val flag: d0.b0_2, val state: U.V_2, completion: Any?) : Function2<Any?, Continuation<Any?>, Any?> {
    override fun invoke(scope: Any?, continuation: Continuation<Any?>): Any? {
        flag.setValue(true)
        state.shown = true
        return Unit
    }
}

// Stand-in for Compose foundation's keyboard options and actions (Q).
class f0_2

class e0_2
