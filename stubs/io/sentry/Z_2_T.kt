// Stand-in for the error-reporting SDK's executor service interface (obfuscated name).
package io.sentry

import java.util.concurrent.Future

interface Z_2 {
    fun submit(runnable: Runnable?): Future<*>

    fun j(runnable: Runnable?, delayMillis: Long): Future<*>

    fun e(): Boolean

    fun h(timeoutMillis: Long)
}
