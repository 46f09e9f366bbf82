// Stand-in for the work library's manager and unique-work continuation (androidx.work.impl): keeps enqueued unique work.
package workimpl

import android.content.Context
import java.util.concurrent.ConcurrentHashMap
import work.WorkRequest
import workmodel.TaskExecutor

class WorkManagerImpl private constructor(val context: Context) {
    val taskExecutor = TaskExecutor()
    val uniqueWork: MutableMap<String, WorkContinuation> = ConcurrentHashMap()

    companion object {
        private var instance: WorkManagerImpl? = null

        // A call with a different application context replaces the kept instance, unlike the
        // library, which keeps one instance per process.
        @JvmStatic
        @Synchronized
        fun getInstance(context: Context): WorkManagerImpl {
            val app = context.applicationContext ?: context
            return instance?.takeIf { it.context === app } ?: WorkManagerImpl(app).also { instance = it }
        }
    }
}

class WorkContinuation(
    val workManager: WorkManagerImpl,
    val name: String,
    val policy: Int,
    val requests: List<WorkRequest>
) : Runnable {
    fun enqueue() = workManager.taskExecutor.executeOnTaskThread(this)

    override fun run() {
        val existing = workManager.uniqueWork[name]
        workManager.uniqueWork[name] = when {
            existing == null || policy == 1 -> this
            policy == 2 -> existing
            else -> WorkContinuation(workManager, name, policy, existing.requests + requests)
        }
    }
}
