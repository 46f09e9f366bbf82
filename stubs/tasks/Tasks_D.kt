// Stand-in for the task library's typed completion source.
package tasks

open class CompletionSource<T> : TaskSource() {
    fun setResult(value: T) = check(task.future.complete(value)) { "Task is already complete" }

    fun setException(error: Exception) = check(task.future.completeExceptionally(error)) { "Task is already complete" }
}

class TaskCompletionSource : CompletionSource<Any?>()
