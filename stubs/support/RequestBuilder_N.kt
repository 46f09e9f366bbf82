// Stand-in for the work library's request builder base (androidx.work.WorkRequest.Builder).
package support

import java.util.concurrent.TimeUnit
import work.WorkRequest
import workmodel.WorkSpec

abstract class RequestBuilder(workerClass: Class<*>) {
    val workSpec = WorkSpec(workerClass.name)
    val tags: MutableSet<String> = linkedSetOf(workerClass.name)

    fun setInitialDelay(duration: Long, unit: TimeUnit): RequestBuilder {
        workSpec.initialDelay = unit.toMillis(duration)
        return this
    }

    fun setBackoffCriteria(policy: Int, delay: Long, unit: TimeUnit): RequestBuilder {
        workSpec.backoffPolicy = policy
        workSpec.backoffDelayDuration = unit.toMillis(delay).coerceIn(10000L, 18000000L)
        return this
    }

    abstract fun build(): WorkRequest
}
