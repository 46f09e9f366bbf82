// Stand-in for Compose UI's context composition local (androidx.compose.ui.platform).
package androidx.compose.ui.platform

import android.content.Context
import androidx.compose.runtime.staticCompositionLocalOf

val LocalContext = staticCompositionLocalOf<Context> { throw IllegalStateException("CompositionLocal LocalContext not present") }
