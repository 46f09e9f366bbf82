// Stand-ins for the outside code in package scheduling.
package scheduling

import androidx.work.impl.WorkDatabase
import injection.Provider
import runtime.WorkExecutor

// Stand-in for the transport runtime's scheduler factory.
class SchedulerFactory(
    val executor: Provider, val backend: Provider, val config: Any, val store: Provider, val guard: Provider, val kind: Int
) : Provider

// Stand-in for the work runtime's schedulers: cancel by id, then schedule from the database.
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
