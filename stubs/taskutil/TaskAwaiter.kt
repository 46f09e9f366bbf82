// Stand-in for the task library's static helpers (completed task, blocking await).
package taskutil

import java.util.concurrent.CompletableFuture
import tasks.PendingTask

object TaskAwaiter {
    @JvmStatic
    fun forResult(value: Any?) = PendingTask(CompletableFuture.completedFuture(value))

    @JvmStatic
    fun await(task: PendingTask): Any? = task.future.get()
}
