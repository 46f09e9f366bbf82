// Stand-in for the Compose navigator's destination (androidx.navigation.compose).
package androidx.navigation.compose

import androidx.compose.runtime.Composer

class ComposeNavigator {
    class Destination(id: Int, val content: (y.i_2, z3.i_2, Composer, Int) -> Any?) : z3.v_2(id)
}
