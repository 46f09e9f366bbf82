// Stand-in for the shrunk completion handler that releases a captured value (handlers).
package handlers

import kotlinx.coroutines.Job

class ValueHandler(val kind: Int, val value: Any?) : (Throwable?) -> Unit {
    override fun invoke(cause: Throwable?) {
        when (value) {
            is Job -> value.cancel()
            is AutoCloseable -> value.close()
        }
    }
}
