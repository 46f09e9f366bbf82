// Stand-in for the error-reporting SDK's auto-closable lock (obfuscated name), on its real lock.
package io.sentry.util

import io.sentry.ISentryLifecycleToken

class a_2 {
    private val lock = AutoClosableReentrantLock()

    fun a(): ISentryLifecycleToken = lock.acquire()
}
