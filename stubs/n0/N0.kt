// Stand-in for the Compose runtime snapshot types (n0): mutable state with its policy, state observer.
package n0

open class o_2<T>(initial: Any?, @JvmField val policy: d0.M0_2<T>) : d0.b0_2(initial) {
    fun b(): d0.M0_2<T> = policy
}

class ObservedScopeMap {
    @JvmField var b: Any? = null
    @JvmField var c: w.C_2? = null
    @JvmField var d = 0
    @JvmField val f = w.D_2()

    fun c(value: Any?, token: Int, scope: Any, reads: w.C_2) {
        reads[value] = token
    }
}

class t_2 {
    @JvmField val g = Any()
    @JvmField var i: ObservedScopeMap? = null
}
