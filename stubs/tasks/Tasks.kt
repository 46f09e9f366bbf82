// Stand-ins for the outside code in package tasks.
package tasks

import calls.WorkManagerCall
import extractors.BackoffConfig
import java.util.concurrent.CompletableFuture
import java.util.concurrent.Executor
import work.Constraints

// Stand-in for the task library's typed completion source.
open class CompletionSource<T> : TaskSource() {
    /**
     * Completing twice throws a plain IllegalStateException here (the same holds for setException
     * below), while Play services throws DuplicateTaskCompletionException, a subclass of
     * IllegalStateException.
     */
    fun setResult(value: T) = check(task.future.complete(value)) { "Task is already complete" }

    fun setException(error: Exception) = check(task.future.completeExceptionally(error)) { "Task is already complete" }
}

class TaskCompletionSource : CompletionSource<Any?>()

// Stand-in for the task library's task, completion source, listener and success continuation.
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

// Stand-in for the work-manager plug-in's call model (method kinds, schedule and cancel actions).
enum class CallKind(val methodName: String?) {
    INITIALIZE("initialize"),
    REGISTER_ONE_OFF_TASK("registerOneOffTask"),
    REGISTER_PERIODIC_TASK("registerPeriodicTask"),
    CANCEL_TASK_BY_UNIQUE_NAME("cancelTaskByUniqueName"),
    CANCEL_TASK_BY_TAG("cancelTaskByTag"),
    CANCEL_ALL_TASKS("cancelAllTasks"),
    UNKNOWN(null)
}

enum class TaskType { ONE_OFF, PERIODIC }

object Defaults {
    const val existingWorkPolicy = 2
}

sealed class InitializeAction : WorkManagerCall {
    class Valid(val callbackHandle: Long, val isInDebugMode: Boolean) : InitializeAction()
    class Invalid : InitializeAction()
}

abstract class WorkAction(
    val isInDebugMode: Boolean,
    val uniqueName: String,
    val taskName: String,
    val tag: String?,
    val existingWorkPolicy: Int,
    val initialDelay: Long,
    val constraints: Constraints,
    val backoffConfig: BackoffConfig?,
    val outOfQuotaPolicy: Int,
    val inputData: String?
) : WorkManagerCall

class OneOffTask(
    isInDebugMode: Boolean, uniqueName: String, taskName: String, tag: String?, existingWorkPolicy: Int,
    initialDelay: Long, constraints: Constraints, backoffConfig: BackoffConfig?, outOfQuotaPolicy: Int, inputData: String?
) : WorkAction(
    isInDebugMode, uniqueName, taskName, tag, existingWorkPolicy, initialDelay, constraints, backoffConfig,
    outOfQuotaPolicy, inputData
)

class PeriodicTask(
    isInDebugMode: Boolean, uniqueName: String, taskName: String, tag: String?, existingWorkPolicy: Int,
    val frequency: Long, initialDelay: Long, constraints: Constraints, backoffConfig: BackoffConfig?,
    outOfQuotaPolicy: Int, inputData: String?
) : WorkAction(
    isInDebugMode, uniqueName, taskName, tag, existingWorkPolicy, initialDelay, constraints, backoffConfig,
    outOfQuotaPolicy, inputData
)

abstract class CancelAction : WorkManagerCall

class CancelUnique(val uniqueName: String) : CancelAction()

class CancelByTag(val tag: String) : CancelAction()

object CancelAll : CancelAction()

object Unknown : WorkManagerCall
