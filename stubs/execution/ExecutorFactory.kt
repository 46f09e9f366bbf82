// Stand-in for the transport runtime's execution-module executor factory.
package execution

import injection.Provider

class ExecutorFactory private constructor() : Provider {
    companion object {
        @JvmField
        val INSTANCE = ExecutorFactory()
    }
}
