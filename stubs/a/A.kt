// Stand-in for the shrunk restart helper (a): recomposes a hosted composable.
package a

import androidx.compose.runtime.Composer

object a_2 {
    fun E(host: A3.w_2, composer: Composer, flags: Int) {
        host.content(composer, flags)
    }
}
