// Stand-in for the location services' client, binder service, transports and request records.
package location

import android.os.Binder
import android.os.Parcel
import binder.BaseProxy
import bindings.CallbackRef
import com.google.android.gms.location.LocationRequest
import features.ApiFeature
import tasks.TaskSource

class LocationService : BaseProxy()

class LocationClient(private val features: Array<ApiFeature>?, private val service: LocationService) {
    @JvmField
    val listeners = HashMap<Any?, Any?>()

    fun availableFeatures() = features

    fun service(): Any? = service
}

class ListenerTransport(@JvmField val ref: CallbackRef)

class StatusCallback(status: Any?, source: TaskSource) : Binder()

class ResultRelay(source: TaskSource, transport: ListenerTransport)

data class RequestSpec(
    val request: LocationRequest,
    val clients: Any?,
    val hideFromAppOps: Boolean,
    val forceCoarse: Boolean,
    val bypass: Boolean,
    val waitForAccurate: Boolean,
    val expireAtMillis: Long,
)

data class DeviceUpdate(val type: Int, val previous: ListenerTransport?, val transport: ListenerTransport, val pendingIntent: Any?, val tag: String)

data class RequestUpdate(
    val type: Int,
    val spec: RequestSpec,
    val binder: Any?,
    val transport: ListenerTransport,
    val pendingIntent: Any?,
    val relay: ResultRelay,
    val tag: String,
)

object ParcelWriter {
    @JvmStatic
    fun write(parcel: Parcel, value: Any?) = parcel.writeString(value.toString())
}
