// Stand-in for the work library's cancel-work runnables (by unique name, by tag, all).
package cancellation

import workimpl.WorkContinuation
import workimpl.WorkManagerImpl

abstract class CancelRunnable(val workManager: WorkManagerImpl) : Runnable

class CancelByNameRunnable(workManager: WorkManagerImpl, val name: String, val allowReschedule: Boolean) :
    CancelRunnable(workManager) {
    /**
     * Deletes the name's entry and ignores allowReschedule, whereas WorkManager marks that work
     * cancelled and keeps its records.
     */
    override fun run() {
        workManager.uniqueWork.remove(name)
    }
}

class CancelByTagRunnable(workManager: WorkManagerImpl, val tag: String, val kind: Int) : CancelRunnable(workManager) {
    override fun run() {
        for ((name, work) in workManager.uniqueWork) {
            val kept = work.requests.filter { tag !in it.tags }
            when {
                kept.isEmpty() -> workManager.uniqueWork.remove(name)
                kept.size < work.requests.size -> workManager.uniqueWork[name] = WorkContinuation(workManager, name, work.policy, kept)
            }
        }
    }
}

class CancelAllRunnable(workManager: WorkManagerImpl) : CancelRunnable(workManager) {
    override fun run() {
        workManager.uniqueWork.clear()
    }
}
