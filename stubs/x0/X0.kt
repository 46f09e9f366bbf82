// Stand-in for Compose UI colour spaces (x0).
package x0

class c_2(val id: Int)

object d_2 {
    @JvmField val srgb = c_2(0)
    @JvmField val x = c_2(1)
}
