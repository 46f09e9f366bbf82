// Stand-in for the work library's enqueue-new-unique-work step.
package runnables

import work.PeriodicRequest
import workimpl.WorkContinuation
import workimpl.WorkManagerImpl
import workmodel.SettableOperation

class EnqueueTask(
    val request: PeriodicRequest,
    val workManager: WorkManagerImpl,
    val name: String,
    val operation: SettableOperation,
    val policy: Int
) : Runnable {
    override fun run() {
        WorkContinuation(workManager, name, policy, listOf(request)).run()
        operation.state = "SUCCESS"
    }
}
