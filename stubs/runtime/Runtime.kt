// Stand-ins for the outside code in package runtime.
package runtime

import android.util.Log
import java.util.concurrent.Executor
import tasks.PendingTask

// Stand-in for the composition runtime's movable-content key.
open class ContentKey

// Stand-in for the task awaiter, the work runtime's logger and its task executor.
object TaskAwaiter {
    @JvmStatic
    fun await(task: PendingTask): Any? = task.future.get()
}

class LogSink {
    fun debug(tag: String, message: String) {
        Log.d(tag, message)
    }

    companion object {
        private val instance = LogSink()

        @JvmStatic
        fun get(): LogSink = instance
    }
}

class WorkExecutor(private val executor: Executor) : Executor by executor
