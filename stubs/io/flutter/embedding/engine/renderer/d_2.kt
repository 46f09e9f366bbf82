// Stand-in for the embedding engine's package flags helper: signing certificates on API 28+, else signatures.
package io.flutter.embedding.engine.renderer

import android.content.pm.PackageManager
import android.os.Build

object d_2 {
    @Suppress("DEPRECATION")
    fun b(): Int = if (Build.VERSION.SDK_INT >= 28) PackageManager.GET_SIGNING_CERTIFICATES else PackageManager.GET_SIGNATURES
}
