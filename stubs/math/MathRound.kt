// Stand-in for the shrunk rounding helper (math).
package math

import kotlin.math.roundToInt

object MathRound {
    fun roundToInt(value: Double): Int = value.roundToInt()
}
