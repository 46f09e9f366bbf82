// Stand-ins for the outside code in package callbacks.
package callbacks

import navcore.NavEntry
import tasks.SuccessStep
import taskutil.TaskAwaiter

// Stand-in for a shrunk callback target that records what it is handed and continues tasks.
class CallbackTarget(kind: Int, target: Any?) : SuccessStep {
    @JvmField
    val received = ArrayList<Any?>()

    fun onResult(value: Any?) {
        received.add(value)
    }

    override fun processCachedReports(value: Any?): tasks.PendingTask {
        onResult(value)
        return TaskAwaiter.forResult(value)
    }
}

// Stand-in for the saved-state owner's on-attach action: attaches the owner's saved-state registry.
class OwnerAction(val kind: Int, val owner: NavEntry) : () -> Unit {
    override fun invoke() = owner.savedStateRegistryController.performAttach()
}

// Stand-in for a shrunk release callback interface (callbacks).
interface SimpleCallback {
    fun release()
}
