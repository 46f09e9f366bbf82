package image

import android.graphics.Bitmap
import android.graphics.ColorSpace
import android.graphics.ImageDecoder
import dimension.PixelSize
import kotlin.jvm.internal.Ref
import scaling.Scale

/**
 * The request options of one ImageDecoder decode; decode runs the decoder with a
 * HeaderDecodedListener over these options and reports whether the image was shrunk while decoding.
 */
class DecodeState(val options: Options) {

    fun decode(source: ImageDecoder.Source): Pair<Bitmap, Boolean> {
        val downscaled = Ref.BooleanRef()
        val bitmap = ImageDecoder.decodeBitmap(source, HeaderDecodedListener(Ref.ObjectRef(), this, downscaled))
        return bitmap to downscaled.element
    }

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
        fun value(key: String): Any? = entries[key]
    }
}
