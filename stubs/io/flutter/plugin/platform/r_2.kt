// Stand-in for an obfuscated platform-view helper applying a transaction on the next draw.
package io.flutter.plugin.platform

import android.view.AttachedSurfaceControl
import android.view.SurfaceControl

class r_2 {
    companion object {
        @JvmStatic
        fun o(control: AttachedSurfaceControl, transaction: SurfaceControl.Transaction) {
            control.applyTransactionOnDraw(transaction)
        }
    }
}
