// Stand-ins for the outside code in package extractors.
package extractors

import channel.MethodCall
import tasks.TaskType
import work.Constraints

// Stand-in for the work-manager plug-in's call-argument extractors.
class BackoffConfig(val policy: Int, val delayMillis: Long)

object CallArgs {
    @JvmStatic
    fun constraints(call: MethodCall) = Constraints(
        (call.argument("networkType") as String?)?.uppercase() ?: "NOT_REQUIRED",
        call.argument("requiresBatteryNotLow") as Boolean? ?: false,
        call.argument("requiresCharging") as Boolean? ?: false,
        call.argument("requiresDeviceIdle") as Boolean? ?: false,
        call.argument("requiresStorageNotLow") as Boolean? ?: false
    )

    @JvmStatic
    fun outOfQuotaPolicy(call: MethodCall): Int =
        listOf("RUN_AS_NON_EXPEDITED_WORK_REQUEST", "DROP_WORK_REQUEST")
            .indexOf((call.argument("outOfQuotaPolicy") as String?)?.uppercase()) + 1

    @JvmStatic
    fun backoffConfig(call: MethodCall, type: TaskType): BackoffConfig? =
        (call.argument("backoffPolicyType") as String?)?.let {
            BackoffConfig(
                listOf("EXPONENTIAL", "LINEAR").indexOf(it.uppercase()) + 1,
                (call.argument("backoffDelayInMilliseconds") as Number?)?.toLong() ?: 30000L
            )
        }
}

// Stand-in for the media extractor interface.
interface MediaExtractor
