// Stand-in for the text library's font family, weight and style values and typeface factory (font).
package font

import android.graphics.Typeface

class NamedFamily(val name: String)

data class WeightValue(val weight: Int) {
    companion object {
        @JvmField
        val NORMAL = WeightValue(400)
    }
}

object StyleValue {
    fun matches(style: Int, other: Int): Boolean = style == other
}

interface TypefaceFactory {
    fun createDefault(weight: WeightValue, style: Int): Typeface

    fun createNamed(family: NamedFamily, weight: WeightValue, style: Int): Typeface
}
