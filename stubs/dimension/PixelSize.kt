// Stand-in for the image loader's target size; a dimension of 0 or less is undefined (dimension).
package dimension

data class PixelSize(val width: Int, val height: Int) {
    companion object {
        @JvmField
        val ORIGINAL = PixelSize(0, 0)
    }
}
