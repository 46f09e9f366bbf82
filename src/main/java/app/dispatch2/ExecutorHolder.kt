package app.dispatch2

import java.util.concurrent.ExecutorService

// The executor shared by pending audio track releases, the count of releases still to run and their lock.
object ExecutorHolder {
    /**
     * Read and change executor and refCount only while holding this lock.
     */
    @JvmField val lock = Any()
    @JvmField var executor: ExecutorService? = null
    @JvmField var refCount = 0
}
