// Stand-in for the core plug-in's static helpers and its initialize-app response.
package corebridge

import android.content.Context
import config.ConfigResult
import options.FirebaseOptionsData

open class CorePlugin(@JvmField val persistence: Context) {
    companion object {
        @JvmStatic
        fun toOptionsMessage(options: FirebaseOptionsData): Map<String, Any?> = mapOf(
            "apiKey" to options.apiKey, "appId" to options.applicationId, "messagingSenderId" to options.gcmSenderId,
            "projectId" to options.projectId, "databaseURL" to options.databaseUrl, "storageBucket" to options.storageBucket,
            "trackingId" to options.gaTrackingId,
        )
    }
}

class InitResponse : ConfigResult()
