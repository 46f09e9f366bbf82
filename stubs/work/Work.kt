// Stand-ins for the outside code in package work.
package work

import android.util.Log
import java.io.ByteArrayOutputStream
import java.io.ObjectOutputStream
import support.RequestBuilder
import workid.GenerationalId
import workmodel.WorkSpec

// Stand-in for the work runtime's processor, its runners and execution listeners.
class WorkRunner(@JvmField val spec: WorkSpec)

fun interface ExecutionListener {
    fun onExecuted(id: GenerationalId, needsReschedule: Boolean)
}

class WorkProcessor {
    @JvmField val lock = Any()
    @JvmField val runners = HashMap<String, WorkRunner>()
    @JvmField val listeners = ArrayList<ExecutionListener>()

    fun getRunner(workSpecId: String): WorkRunner? = runners[workSpecId]

    fun removeRunner(workSpecId: String): WorkRunner? = runners.remove(workSpecId)

    companion object {
        const val TAG = "WM-Processor"
    }
}

// Stand-in for the work library's data, constraints, requests, builders, policies and logger (androidx.work).
class Data(values: Map<String, Any?>) {
    val values: Map<String, Any?> = HashMap(values)

    companion object {
        @JvmStatic
        fun toByteArray(data: Data): ByteArray {
            val bytes = ByteArrayOutputStream()
            ObjectOutputStream(bytes).use { out ->
                out.writeInt(data.values.size)
                for ((key, value) in data.values) {
                    out.writeUTF(key)
                    out.writeObject(value)
                }
            }
            check(bytes.size() <= 10240) { "Data cannot occupy more than 10240 bytes when serialized" }
            return bytes.toByteArray()
        }
    }
}

data class Constraints(
    val networkType: String = "NOT_REQUIRED",
    val requiresBatteryNotLow: Boolean = false,
    val requiresCharging: Boolean = false,
    val requiresDeviceIdle: Boolean = false,
    val requiresStorageNotLow: Boolean = false
)

abstract class WorkRequest(val workSpec: WorkSpec, val tags: Set<String>)

class OneTimeRequest(workSpec: WorkSpec, tags: Set<String>) : WorkRequest(workSpec, tags)

class PeriodicRequest(workSpec: WorkSpec, tags: Set<String>) : WorkRequest(workSpec, tags)

class OneTimeRequestBuilder(workerClass: Class<*>) : RequestBuilder(workerClass) {
    override fun build() = OneTimeRequest(workSpec, tags.toSet())
}

class PeriodicRequestBuilder(workerClass: Class<*>) : RequestBuilder(workerClass) {
    override fun build() = PeriodicRequest(workSpec, tags.toSet())
}

object WorkPolicies {
    @JvmStatic
    fun existingWorkPolicyOf(name: String) = policyOf(listOf("REPLACE", "KEEP", "APPEND", "APPEND_OR_REPLACE"), name)

    @JvmStatic
    fun periodicWorkPolicyOf(name: String) = policyOf(listOf("REPLACE", "KEEP", "UPDATE", "CANCEL_AND_REENQUEUE"), name)

    private fun policyOf(names: List<String>, name: String): Int {
        val index = names.indexOf(name)
        require(index >= 0) { "No policy $name" }
        return index + 1
    }
}

class Logger {
    fun warning(tag: String, message: String) {
        Log.w(tag, message)
    }

    /**
     * Debug messages always reach the log here, while the library's default logger drops them
     * because its default minimum level is Log.INFO.
     */
    fun debug(tag: String, message: String) {
        Log.d(tag, message)
    }

    companion object {
        private val instance = Logger()

        @JvmStatic
        fun get() = instance
    }
}
