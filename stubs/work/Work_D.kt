// Stand-in for the work runtime's processor, its runners and execution listeners.
package work

import workid.GenerationalId
import workmodel.WorkSpec

class WorkRunner(@JvmField val spec: WorkSpec)

fun interface ExecutionListener {
    fun onExecuted(id: GenerationalId, needsReschedule: Boolean)
}

class WorkProcessor {
    @JvmField val lock = Any()
    @JvmField val runners = HashMap<String, WorkRunner>()
    @JvmField val listeners = ArrayList<ExecutionListener>()

    fun getRunner(workSpecId: String): WorkRunner? = runners[workSpecId]

    fun removeRunner(workSpecId: String): WorkRunner? = runners.remove(workSpecId)

    companion object {
        const val TAG = "WM-Processor"
    }
}
