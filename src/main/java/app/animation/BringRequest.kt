package app.animation

import kotlin.coroutines.Continuation

/** A pending bring-into-view call: its current bounds and the caller to resume once they are visible. */
class BringRequest(val boundsProvider: () -> Any?, val continuation: Continuation<Unit>)
