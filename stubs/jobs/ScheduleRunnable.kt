// Stand-in for the scheduler's critical section that stores a decorated event.
package jobs

import scheduler.EventScheduler
import transport.TransportEvent

class ScheduleRunnable(@JvmField val scheduler: EventScheduler, @JvmField val event: TransportEvent, @JvmField val payload: Any?, kind: Int) : Runnable {
    override fun run() {
        synchronized(scheduler.persisted) { scheduler.persisted.add(event to payload) }
    }
}
