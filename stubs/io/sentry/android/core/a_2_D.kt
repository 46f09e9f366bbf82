// Stand-in for an obfuscated runnable that runs the action it was built with.
package io.sentry.android.core

class a_2(@JvmField val action: Runnable) : Runnable {
    override fun run() = action.run()
}
