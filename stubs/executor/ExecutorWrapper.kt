// Stand-in for the shrunk executor wrapper (executor).
package executor

import java.util.concurrent.Executor

class ExecutorWrapper(val kind: Int, val executor: Executor) : Executor {
    override fun execute(command: Runnable) = executor.execute(command)
}
