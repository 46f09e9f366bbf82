// Stand-in for the UI engine's replay recorder that asks the UI side to start recording.
package io.sentry.flutter

import io.sentry.android.replay.w_2

class SentryFlutterReplayRecorder(@JvmField val invoke: (String, Map<String, Any?>) -> Unit) {
    companion object {
        @JvmStatic
        fun f(recorder: SentryFlutterReplayRecorder, name: String?, config: w_2?) {
            recorder.invoke("ReplayRecorder.start", mapOf("directory" to name, "width" to config?.a, "height" to config?.b, "frameRate" to config?.e))
        }
    }
}
