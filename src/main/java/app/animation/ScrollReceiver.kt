package app.animation

/** Takes a scroll offset and returns the part it consumed. */
fun interface ScrollReceiver {
    /**
     * Offsets are packed as in ScrollState; the consumed part uses the same packing.
     */
    fun scrollBy(offset: Long): Long
}
