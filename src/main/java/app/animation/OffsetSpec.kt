package app.animation

/** Decides how far to scroll so that an item of [size] at [offset] fits a container of [containerSize]. */
class OffsetSpec {
    fun scrollDistance(offset: Float, size: Float, containerSize: Float): Float {
        val trailing = offset + size
        return when {
            // Already fully inside: no scroll.
            offset >= 0 && trailing <= containerSize -> 0f
            // Overflowing on both sides: no scroll either.
            offset < 0 && trailing > containerSize -> 0f
            // Otherwise the smaller move; offset -10, size 20, container 100 gives -10.
            Math.abs(offset) < Math.abs(trailing - containerSize) -> offset
            else -> trailing - containerSize
        }
    }
}
