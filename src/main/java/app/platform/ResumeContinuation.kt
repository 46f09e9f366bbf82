/*
 * Suspends until EventLoop.awaitEvents returns for the holder and callback.
 */
package app.platform

import loop.EventLoop

suspend fun resumeContinuation(constraintsHolder: ConstraintsHolder, callback: InputCallback) {
    EventLoop.awaitEvents(constraintsHolder, callback)
}
