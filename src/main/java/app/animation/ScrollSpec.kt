package app.animation

/** Maps two-dimensional offsets onto one scroll axis, optionally reversed. */
class ScrollSpec(val vertical: Boolean, val reverse: Boolean) {
    /** Negates both coordinates when the axis is reversed. */
    fun mapOffset(offset: Long): Long = if (reverse) offset xor -9223372034707292160L else offset

    /** The coordinate on this axis. */
    fun toValue(offset: Long): Float =
        if (vertical) Float.fromBits(offset.toInt()) else Float.fromBits((offset shr 32).toInt())

    /** An offset along this axis only. */
    fun toOffset(value: Float): Long =
        if (vertical) ScrollState.packOffset(0f, value) else ScrollState.packOffset(value, 0f)
}
