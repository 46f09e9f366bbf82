/*
 * Configures an ImageDecoder once the image header is known, turning the shared state's options
 * into decoder settings before any pixels are decoded. It writes into two Ref holders that it
 * shares with its creator: decoderRef receives the decoder itself, and downscaled records whether
 * decode-time shrinking happened. Target size, allocator, memory policy, color space, alpha
 * handling and post-processor are set in turn within the one callback.
 */
package image

import android.graphics.ImageDecoder
import dimension.PixelSize
import io.intercom.android.sdk.utilities.coil.RoundedCornersAnimatedTransformation
import kotlin.jvm.internal.Ref
import math.MathRound
import postprocess.TransformationPostProcessor
import scaling.ResultUtil
import support.ImageSupport

class HeaderDecodedListener(
    val decoderRef: Ref.ObjectRef<ImageDecoder?>,
    val state: DecodeState,
    val downscaled: Ref.BooleanRef,
) : ImageDecoder.OnHeaderDecodedListener {

    override fun onHeaderDecoded(
        decoder: ImageDecoder,
        info: ImageDecoder.ImageInfo,
        source: ImageDecoder.Source,
    ) {
        // Storing the decoder in the shared Ref lets the code holding the same Ref reach the
        // decoder that was actually used.
        decoderRef.element = decoder

        val originalWidth = info.size.width
        val originalHeight = info.size.height

        // Determine the target size of the decoded image.
        val dstWidth = if (state.options.size == PixelSize.ORIGINAL) {
            originalWidth
        } else {
            ImageSupport.toPx(state.options.size.width, state.options.scale)
        }
        val dstHeight = if (state.options.size == PixelSize.ORIGINAL) {
            originalHeight
        } else {
            ImageSupport.toPx(state.options.size.height, state.options.scale)
        }

        // Set the target size for downsampling at decode time.
        if (originalWidth > 0 && originalHeight > 0 && (originalWidth != dstWidth || originalHeight != dstHeight)) {
            val scaleFactor = ResultUtil.computeScale(
                originalWidth,
                originalHeight,
                dstWidth,
                dstHeight,
                state.options.scale,
            )
            // Example: a 4000x3000 image with a scale factor of 0.25 sets this to true and the
            // target size to 1000x750.
            downscaled.element = scaleFactor < 1.0
            // When the factor is 1 or more and inexact sizes are allowed, no target is set and the
            // decoder keeps the header size; otherwise each side is rounded after scaling.
            if (downscaled.element || !state.options.allowInexactSize) decoder.setTargetSize(MathRound.roundToInt(scaleFactor * originalWidth), MathRound.roundToInt(scaleFactor * originalHeight))
        }

        // Set the allocator.
        decoder.allocator = if (ImageSupport.isHardwareConfig(state.options.config)) ImageDecoder.ALLOCATOR_HARDWARE else ImageDecoder.ALLOCATOR_SOFTWARE

        // Set the memory policy.
        decoder.memorySizePolicy = if (state.options.lowMemory) ImageDecoder.MEMORY_POLICY_LOW_RAM else ImageDecoder.MEMORY_POLICY_DEFAULT

        // Set the target color space.
        state.options.colorSpace?.let(decoder::setTargetColorSpace)

        // Set whether the decoder should output unpremultiplied pixels.
        decoder.isUnpremultipliedRequired = !state.options.premultipliedAlpha

        // Set the PostProcessor
        val animatedTransformation = state.options.parameters.value("coil#animated_transformation") as RoundedCornersAnimatedTransformation?
        decoder.postProcessor = if (animatedTransformation != null) {
            TransformationPostProcessor(animatedTransformation)
        } else {
            null
        }
    }
}
