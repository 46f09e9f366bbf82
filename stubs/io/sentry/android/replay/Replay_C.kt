// Stand-in for session replay's integration and view tracker.
package io.sentry.android.replay

class ReplayIntegration {
    @JvmField var z: Any? = null
}

class t_2 {
    @JvmField val n = io.sentry.util.a_2()
    @JvmField val p = ArrayList<Any?>()
}
