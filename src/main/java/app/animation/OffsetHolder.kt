package app.animation

/** The scroll distance still to be animated. */
class OffsetHolder {
    /**
     * Starts at 0, meaning nothing is left to animate.
     */
    var offset: Float = 0f
}
