// Stand-in for the crash reporter's background workers.
package workers

import java.util.concurrent.Executor
import java.util.concurrent.ExecutorService
import java.util.concurrent.Executors

class Worker(@JvmField val executorService: ExecutorService) : Executor {
    override fun execute(command: Runnable) = executorService.execute(command)
}

class WorkerGroup {
    @JvmField
    val commonWorker = Worker(Executors.newSingleThreadExecutor())

    @JvmField
    val network = Worker(Executors.newSingleThreadExecutor())
}
