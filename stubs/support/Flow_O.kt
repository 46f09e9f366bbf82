// Stand-in for the shrunk flow helpers: a relaying collector and a one-holder job gate.
package support

import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.FlowCollector

class TaggedCollector(val downstream: FlowCollector<Any?>, val tag: Int) : FlowCollector<Any?> {
    override suspend fun emit(value: Any?) = downstream.emit(value)
}

class ReleaseCallback(val dispatcher: JobGate = JobGate())

class JobGate {
    var holder: Job? = null

    @Synchronized
    fun acquire(job: Job): Boolean {
        if (holder != null) return false
        holder = job
        return true
    }

    @Synchronized
    fun release(job: Job) {
        if (holder === job) holder = null
    }
}
