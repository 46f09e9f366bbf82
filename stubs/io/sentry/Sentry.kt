// Stand-ins for the outside code in package io.sentry.
package io.sentry

import io.sentry.protocol.t_2
import java.util.UUID
import java.util.concurrent.Future

// Stand-in for the error-reporting SDK's small callback interfaces and values (obfuscated names).
interface q0_2 {
    fun i(): Any?
}

interface j1_2 {
    fun a(argument: v2_2?)
}

class v2_2

class x1_2

// Stand-in for the error-reporting SDK's replay type (obfuscated name).
enum class l2_2 { SESSION, BUFFER }

// Stand-in for the span id, span context and the scope with its propagation context.
class z2_2(private val id: String = UUID.randomUUID().toString().replace("-", "").substring(0, 16)) {
    override fun toString(): String = id
}

class x2_2(@JvmField val traceId: t_2, @JvmField val spanId: z2_2, @JvmField val op: String, @JvmField val parentSpanId: z2_2?) {
    @JvmField var u: String? = null
}

class l1_2 {
    class Propagation(@JvmField val traceId: t_2, @JvmField val spanId: z2_2)

    @JvmField var r = Propagation(t_2(), z2_2())
}

// Stand-in for the error-reporting SDK's executor service interface (obfuscated name).
interface Z_2 {
    fun submit(runnable: Runnable?): Future<*>

    fun j(runnable: Runnable?, delayMillis: Long): Future<*>

    fun e(): Boolean

    fun h(timeoutMillis: Long)
}
