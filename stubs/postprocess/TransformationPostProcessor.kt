// Stand-in for the image loader's adapter from an animated transformation to a decoder post-processor.
package postprocess

import android.graphics.Canvas
import android.graphics.PostProcessor
import io.intercom.android.sdk.utilities.coil.RoundedCornersAnimatedTransformation

class TransformationPostProcessor(val transformation: RoundedCornersAnimatedTransformation) : PostProcessor {
    override fun onPostProcess(canvas: Canvas): Int = transformation.transform(canvas)
}
