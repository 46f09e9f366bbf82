// Stand-in for Compose UI's shrunk constraints packing (l1.b_2): four 16-bit bounds in one Long.
package l1

object b_2 {
    fun h(minWidth: Int, maxWidth: Int, minHeight: Int, maxHeight: Int): Long =
        (minWidth.toLong() and 0xFFFF) or ((maxWidth.toLong() and 0xFFFF) shl 16) or
            ((minHeight.toLong() and 0xFFFF) shl 32) or ((maxHeight.toLong() and 0xFFFF) shl 48)
}
