// Stand-in for a graphics-layer node (z0): draws its content, with a layer value when set.
package z0

class b_2 {
    @JvmField var l: Any? = null
    @JvmField var n = false
    @JvmField var w_3 = false

    fun c(scope: y0.e_2) {
        scope.B().G().s(this)
    }
}
