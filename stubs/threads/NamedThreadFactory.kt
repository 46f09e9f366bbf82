// Stand-in for the runtime's numbered thread factory.
package threads

import java.util.concurrent.ThreadFactory

class NamedThreadFactory(@JvmField val kind: Int) : ThreadFactory {
    private var count = 0

    override fun newThread(runnable: Runnable) = Thread(runnable, "executor-$kind-${count++}").apply { isDaemon = true }
}
