// Stand-in for the event loop that hands queued updates to an input callback until the queue closes.
package loop

import app.platform.ConstraintsHolder
import app.platform.InputCallback

object EventLoop {
    suspend fun awaitEvents(holder: ConstraintsHolder, callback: InputCallback) {
        for (event in holder.updates) callback.onInput(event)
    }
}
