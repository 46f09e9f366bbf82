// Stand-in for Compose UI geometry (v0): boxed offset and rectangle.
package v0

class b_2(@JvmField val a: Long)

class c_2(@JvmField val a: Float, @JvmField val b: Float, @JvmField val c: Float, @JvmField val d: Float) {
    fun h(offset: Long): c_2 {
        val x = Float.fromBits((offset shr 32).toInt())
        val y = Float.fromBits(offset.toInt())
        return c_2(a + x, b + y, c + x, d + y)
    }
}
