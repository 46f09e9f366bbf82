// Stand-ins for the outside code in package support.
package support

import android.graphics.Bitmap
import android.os.Bundle
import android.util.Log
import java.util.concurrent.TimeUnit
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.FlowCollector
import naming.Resolution
import navcore.NavEntry
import scaling.Scale
import work.WorkRequest
import workmodel.WorkSpec

// Stand-in for the resolution that found nothing (support).
class EmptyResolution private constructor() : Resolution {
    companion object {
        @JvmField
        val INSTANCE = EmptyResolution()
    }
}

// Stand-in for the shrunk flow helpers: a relaying collector and a one-holder job gate.
class TaggedCollector(val downstream: FlowCollector<Any?>, val tag: Int) : FlowCollector<Any?> {
    override suspend fun emit(value: Any?) = downstream.emit(value)
}

class ReleaseCallback(val dispatcher: JobGate = JobGate())

class JobGate {
    var holder: Job? = null

    @Synchronized
    fun acquire(job: Job): Boolean {
        if (holder != null) return false
        holder = job
        return true
    }

    @Synchronized
    fun release(job: Job) {
        if (holder === job) holder = null
    }
}

// Stand-in for the image loader's size and bitmap-config helpers (support).
object ImageSupport {
    fun toPx(px: Int, scale: Scale): Int = if (px > 0) px else if (scale == Scale.FILL) Int.MIN_VALUE else Int.MAX_VALUE

    fun isHardwareConfig(config: Bitmap.Config?): Boolean = config == Bitmap.Config.HARDWARE
}

// Stand-in for the work library's request builder base (androidx.work.WorkRequest.Builder).
abstract class RequestBuilder(workerClass: Class<*>) {
    val workSpec = WorkSpec(workerClass.name)
    val tags: MutableSet<String> = linkedSetOf(workerClass.name)

    /**
     * No overflow check, unlike WorkManager, which rejects an initial delay too large to add to
     * the current time.
     */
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

// Stand-in for the saved-state registry implementation behind a registry controller (androidx.savedstate).
class SavedStateRegistryImpl(val owner: NavEntry, val onAttach: () -> Unit) {
    var restoredState: Bundle? = null

    fun performAttach() {
        onAttach()
    }

    fun performRestore(state: Bundle?) {
        restoredState = state
        owner.savedStateRegistryController.performRestore(null)
    }
}

// Stand-in for the plug-in's error wrapper: class name, message and stack trace.
object SupportHelper {
    @JvmStatic
    fun wrapError(error: Exception?): List<Any?> = arrayListOf(error!!.javaClass.simpleName, error.toString(), Log.getStackTraceString(error))
}

// Stand-in for a compact map and the embedder key-event responder.
class CompactMap<K, V>(capacity: Int) : java.util.HashMap<K, V>(capacity)

class KeyEventDispatcher {
    @JvmField val sent = ArrayList<List<Any>>()

    fun sendKeyEvent(down: Boolean, physicalKey: Long, logicalKey: Long, eventTime: Long) {
        sent.add(listOf(down, physicalKey, logicalKey, eventTime))
    }
}
