// Stand-in for the task library's completed-task factory.
package taskutil

import java.util.concurrent.CompletableFuture
import tasks.PendingTask

object TaskAwaiter {
    @JvmStatic
    fun forResult(value: Any?) = PendingTask(CompletableFuture.completedFuture(value))
}
