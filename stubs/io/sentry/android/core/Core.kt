// Stand-ins for the outside code in package io.sentry.android.core.
package io.sentry.android.core

// Stand-in for the Android build-info provider.
class F_2

// Stand-in for an obfuscated runnable that runs the action it was built with.
class a_2(@JvmField val action: Runnable) : Runnable {
    override fun run() = action.run()
}
