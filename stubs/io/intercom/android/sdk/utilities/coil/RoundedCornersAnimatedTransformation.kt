// Stand-in for the help-desk SDK's rounded-corner transformation of animated images.
package io.intercom.android.sdk.utilities.coil

import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.Path
import android.graphics.PixelFormat
import android.graphics.PorterDuff
import android.graphics.PorterDuffXfermode

class RoundedCornersAnimatedTransformation(val radius: Float) {
    fun transform(canvas: Canvas): Int {
        val path = Path()
        path.fillType = Path.FillType.INVERSE_WINDING
        path.addRoundRect(0f, 0f, canvas.width.toFloat(), canvas.height.toFloat(), radius, radius, Path.Direction.CW)
        canvas.drawPath(path, Paint(Paint.ANTI_ALIAS_FLAG).apply { xfermode = PorterDuffXfermode(PorterDuff.Mode.CLEAR) })
        return PixelFormat.TRANSLUCENT
    }
}
