// Stand-in for session replay's capture strategy and its key/value cache store.
package io.sentry.android.replay.capture

import java.util.Date

class ReplayCacheStore {
    val values = LinkedHashMap<String, String?>()

    fun i(key: String, value: String?) {
        values[key] = value
    }
}

open class c_2 {
    @JvmField var h: ReplayCacheStore? = null
    var segmentId = 0
    var segmentTimestamp: Date? = null

    fun j(): Int = segmentId

    fun l(id: Int) {
        segmentId = id
    }

    fun n(date: Date) {
        segmentTimestamp = date
    }
}
