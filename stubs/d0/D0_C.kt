// Stand-in for the shrunk Compose runtime (d0): recomposer, composer state, saveable state holders.
package d0

import kotlinx.coroutines.flow.MutableStateFlow

interface M0_2<T>

class j0_2(value: Any?, policy: M0_2<Any?>) : n0.o_2<Any?>(value, policy)

enum class t0_2 { ShutDown, ShuttingDown, Inactive, InactivePendingWork, Idle, PendingWork }

class RecomposerState(initial: t0_2) {
    val flow = MutableStateFlow(initial)

    fun l(expected: t0_2?, value: t0_2): Boolean =
        if (expected == null) { flow.value = value; true } else flow.compareAndSet(expected, value)
}

class y0_2 {
    @JvmField val b = Any()
    @JvmField var c: f9.j0_2? = null
    @JvmField var d: Throwable? = null
    @JvmField var q: Any? = null
    @JvmField val t = RecomposerState(t0_2.Inactive)
}

class v_2 {
    @JvmField var value: Any? = null

    fun x(restored: Any?) {
        value = restored
    }
}

open class D_2(initial: Any?) : CreateTicketState(initial)

open class D0_2

class X

class ChangeListWriter {
    @JvmField var b: e0.a_2? = null
    @JvmField var e = true
}

open class p_2 : Composer() {
    @JvmField val L = ChangeListWriter()
    @JvmField var F: D0_2? = null
    @JvmField var n: Any? = null
    @JvmField var u: Any? = null
}
