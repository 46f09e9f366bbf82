// Stand-in for the transport runtime's default scheduler: backend registry, executor and stored events.
package scheduler

import backend.BackendEventEncoder
import java.util.concurrent.Executor
import java.util.logging.Logger
import transport.TransportEvent

class EventScheduler(@JvmField val executor: Executor) {
    @JvmField val backends = HashMap<String, BackendEventEncoder>()
    @JvmField val persisted = ArrayList<Pair<TransportEvent, Any?>>()

    companion object {
        @JvmField val logger: Logger = Logger.getLogger("DefaultScheduler")
    }
}
