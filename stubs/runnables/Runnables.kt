// Stand-ins for the outside code in package runnables.
package runnables

import callbacks.CallbackTarget
import work.PeriodicRequest
import workimpl.WorkContinuation
import workimpl.WorkManagerImpl
import workmodel.SettableOperation

// Stand-in for the work library's enqueue-new-unique-work step.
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

// Stand-in for a shrunk runnable that hands a payload to its target.
class ResultRunnable(kind: Int, private val target: Any?, private val payload: Any?) : Runnable {
    override fun run() = (target as CallbackTarget).onResult(payload)
}
