package app.platform

/**
 * Receives each event taken from a [ConstraintsHolder], in the order it was offered.
 */
fun interface InputCallback {
    fun onInput(event: Any?)
}
