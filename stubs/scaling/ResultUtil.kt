// Stand-in for the image loader's scale mode and size-multiplier helper (scaling).
package scaling

enum class Scale { FILL, FIT }

object ResultUtil {
    fun computeScale(srcWidth: Int, srcHeight: Int, dstWidth: Int, dstHeight: Int, scale: Scale): Double {
        val widthPercent = dstWidth.toDouble() / srcWidth
        val heightPercent = dstHeight.toDouble() / srcHeight
        return if (scale == Scale.FILL) maxOf(widthPercent, heightPercent) else minOf(widthPercent, heightPercent)
    }
}
