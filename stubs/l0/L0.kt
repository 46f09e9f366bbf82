// Stand-in for the Compose runtime's composable lambda (l0).
package l0

import androidx.compose.runtime.Composer

fun interface c_2 : (Composer, Int) -> Any?
