package app.bridge

/** Identifies one run of a work spec; equal ids share a run token. payload is what listeners receive. */
data class WorkInput(@JvmField val workSpecId: String, @JvmField val payload: Any? = null)
