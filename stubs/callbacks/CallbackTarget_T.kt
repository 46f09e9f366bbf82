// Stand-in for a shrunk callback target that records what it is handed and continues tasks.
package callbacks

import taskutil.TaskAwaiter
import tasks.SuccessStep

class CallbackTarget(@JvmField val kind: Int, @JvmField val target: Any?) : SuccessStep {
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
