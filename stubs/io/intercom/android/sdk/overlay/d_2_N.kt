// Stand-in for an obfuscated runnable; here the work library's update-or-enqueue step for unique periodic work.
package io.intercom.android.sdk.overlay

import runnables.EnqueueTask
import work.PeriodicRequest
import workimpl.WorkContinuation
import workimpl.WorkManagerImpl
import workmodel.SettableOperation

class d_2(
    val workManager: WorkManagerImpl,
    val name: String,
    val operation: SettableOperation,
    val enqueueNew: EnqueueTask,
    val request: PeriodicRequest,
    val kind: Int
) : Runnable {
    override fun run() {
        val current = workManager.uniqueWork[name]
        when {
            current == null -> enqueueNew.run()
            current.requests.size > 1 -> operation.state = "FAILURE"
            else -> {
                workManager.uniqueWork[name] = WorkContinuation(workManager, name, current.policy, listOf(request))
                operation.state = "SUCCESS"
            }
        }
    }
}
