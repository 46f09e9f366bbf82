// Stand-ins for the outside code in package workmodel.
package workmodel

import executors.SerialExecutor
import injection.Provider
import java.util.concurrent.Executors
import work.Constraints
import work.Data

// Stand-in for the transport runtime's component, initializer and paired-provider factories.
class ComponentFactory(val kind: Int, val context: Provider, val module: Provider) : Provider

class InitializerFactory(val executor: Provider, val store: Provider, val config: Any, val guard: Provider, val kind: Int) : Provider

class ProviderPair(val kind: Int, val first: Provider, val second: Provider) : Provider

// Stand-in for the work library's work spec, task executor and settable operation (androidx.work.impl).
class WorkSpec(val workerClassName: String) {
    var id = java.util.UUID.randomUUID().toString()
    var generation = 0
    var input = Data(emptyMap())
    var initialDelay = 0L
    var constraints = Constraints()
    var backoffPolicy = 1
    var backoffDelayDuration = 30000L
    var expedited = false
    var outOfQuotaPolicy = 0
    var intervalDuration = 0L
    var flexDuration = 0L

    companion object {
        @JvmField
        val TAG = "WorkSpec"
    }
}

class TaskExecutor {
    val serialExecutor = SerialExecutor(Executors.newSingleThreadExecutor { Thread(it, "work-task").apply { isDaemon = true } })

    fun executeOnTaskThread(runnable: Runnable) = serialExecutor.execute(runnable)
}

class SettableOperation(val kind: Int) {
    @Volatile
    var state = "IN_PROGRESS"
}
