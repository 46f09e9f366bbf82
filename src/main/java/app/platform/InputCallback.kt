package app.platform

// Receives each event taken from a [ConstraintsHolder], in order.
fun interface InputCallback {
    /**
     * Called once per event, in queue order.
     */
    fun onInput(event: Any?)
}
