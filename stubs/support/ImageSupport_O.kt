// Stand-in for the image loader's size and bitmap-config helpers (support).
package support

import android.graphics.Bitmap
import scaling.Scale

object ImageSupport {
    fun toPx(px: Int, scale: Scale): Int = if (px > 0) px else if (scale == Scale.FILL) Int.MIN_VALUE else Int.MAX_VALUE

    fun isHardwareConfig(config: Bitmap.Config?): Boolean = config == Bitmap.Config.HARDWARE
}
