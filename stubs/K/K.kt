// Stand-in for the shrunk foundation helpers (K): value suppliers and effect disposers.
package K

import androidx.compose.runtime.DisposableEffectResult

fun interface f0_2 {
    fun invoke(): Any?
}

class F_2(val kind: Int, val target: Any?) : DisposableEffectResult {
    override fun dispose() {
        when (kind) {
            7 -> (target as g.a_2).a?.b()
            12 -> (target as p1.r_2).dismiss()
            else -> (target as i5.a_2).a()
        }
    }
}
