package image

import android.graphics.Bitmap
import android.graphics.ColorSpace
import dimension.PixelSize
import scaling.Scale

/** The request options of one ImageDecoder decode, read by HeaderDecodedListener. */
class DecodeState(val options: Options) {
    /**
     * Defaults: original size, FIT, ARGB_8888, premultiplied alpha, no color space and no
     * parameters.
     */
    class Options(
        val size: PixelSize = PixelSize.ORIGINAL,
        val scale: Scale = Scale.FIT,
        val allowInexactSize: Boolean = false,
        val config: Bitmap.Config = Bitmap.Config.ARGB_8888,
        val lowMemory: Boolean = false,
        val colorSpace: ColorSpace? = null,
        val premultipliedAlpha: Boolean = true,
        val parameters: Parameters = Parameters(emptyMap()),
    )

    /** Extra values of a request, read by key; an absent key reads as null. */
    class Parameters(val entries: Map<String, Any?>) {
        /**
         * A key stored with null reads the same as an absent key.
         */
        fun value(key: String): Any? = entries[key]
    }
}
