package app.animation

/** One scroll event: [offset] packs x (high 32 bits) and y (low 32 bits); [isFinal] applies it at once. */
class ScrollState(val offset: Long, val isFinal: Boolean) {
    /** Adds the other event's offset; the result is final when either is. */
    fun merge(other: ScrollState): ScrollState {
        // toInt keeps only the low 32 bits, so each half's float bits are read separately.
        val x = Float.fromBits((offset shr 32).toInt()) + Float.fromBits((other.offset shr 32).toInt())
        val y = Float.fromBits(offset.toInt()) + Float.fromBits(other.offset.toInt())
        return ScrollState(packOffset(x, y), isFinal || other.isFinal)
    }

    companion object {
        /**
         * y is masked so its sign bits cannot overwrite x; packOffset(1f, -1f) keeps both values.
         */
        @JvmStatic
        fun packOffset(x: Float, y: Float): Long =
            (x.toRawBits().toLong() shl 32) or (y.toRawBits().toLong() and 0xFFFFFFFFL)
    }
}
