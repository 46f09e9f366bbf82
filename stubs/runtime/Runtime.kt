// Stand-ins for the outside code in package runtime.
package runtime

import java.util.concurrent.Executor

// Stand-in for the composition runtime's movable-content key.
open class ContentKey

// Stand-in for the task awaiter, the work runtime's logger and its task executor.
typealias TaskAwaiter = taskutil.TaskAwaiter

typealias LogSink = work.Logger

class WorkExecutor(private val executor: Executor) : Executor by executor
