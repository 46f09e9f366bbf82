// Stand-in for the work runtime's schedulers: cancel by id, then schedule from the database.
package scheduling

import androidx.work.impl.WorkDatabase
import runtime.WorkExecutor

interface WorkListener {
    fun onInput(payload: Any?)

    fun schedule(database: WorkDatabase)
}

object WorkScheduler {
    @JvmStatic
    fun scheduleAll(executor: WorkExecutor, database: WorkDatabase, listeners: List<WorkListener>) {
        executor.execute { listeners.forEach { it.schedule(database) } }
    }
}
