// Stand-ins for the outside code in package l1.
package l1

// Stand-in for Compose UI's shrunk constraints packing (l1.b_2): four 16-bit bounds in one Long.
object b_2 {
    fun h(minWidth: Int, maxWidth: Int, minHeight: Int, maxHeight: Int): Long =
        (minWidth.toLong() and 0xFFFF) or ((maxWidth.toLong() and 0xFFFF) shl 16) or
            ((minHeight.toLong() and 0xFFFF) shl 32) or ((maxHeight.toLong() and 0xFFFF) shl 48)
}

// Stand-in for Compose UI units (l1): density, layout direction, size comparison.
interface c_2 {
    val density: Float

    fun x(dp: Int): Float = dp * density

    fun x(dp: Float): Float = dp * density
}

enum class m { Ltr, Rtl }

object l_2 {
    fun a(size: Long, other: Long): Boolean = size == other
}
