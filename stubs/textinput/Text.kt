// Stand-in for the text library's styled text and packed text range.
package textinput

class StyledText(@JvmField val text: String) {
    override fun toString() = text
}

class TextSpan(@JvmField val packed: Long) {
    override fun toString() = describe(packed)

    companion object {
        @JvmStatic
        fun lowerBound(packed: Long) = minOf((packed shr 32).toInt(), packed.toInt())

        @JvmStatic
        fun upperBound(packed: Long) = maxOf((packed shr 32).toInt(), packed.toInt())

        @JvmStatic
        fun isReversed(packed: Long) = (packed shr 32).toInt() > packed.toInt()

        @JvmStatic
        fun describe(packed: Long) = "TextRange(${(packed shr 32).toInt()}, ${packed.toInt()})"
    }
}
