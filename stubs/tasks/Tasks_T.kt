// Stand-in for the task library's task, completion source, listener and success continuation.
package tasks

import java.util.concurrent.CompletableFuture
import java.util.concurrent.Executor

open class PendingTask(@JvmField val future: CompletableFuture<Any?> = CompletableFuture()) {
    fun thenOnSuccess(executor: Executor, step: SuccessStep) =
        PendingTask(future.thenComposeAsync({ step.processCachedReports(it).future }, executor))
}

typealias CompletedTask = PendingTask

open class TaskSource {
    @JvmField
    val task = PendingTask()

    fun trySetResult(value: Any?) = task.future.complete(value)
}

interface CompletionListener {
    fun onComplete(task: CompletedTask?)
}

interface SuccessStep {
    fun processCachedReports(value: Any?): PendingTask
}
