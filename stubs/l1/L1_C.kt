// Stand-in for Compose UI units (l1): density, layout direction, size comparison.
package l1

interface c_2 {
    val density: Float

    fun x(dp: Int): Float = dp * density

    fun x(dp: Float): Float = dp * density
}

enum class m { Ltr, Rtl }

object l_2 {
    fun a(size: Long, other: Long): Boolean = size == other
}
