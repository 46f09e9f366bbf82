// Stand-in for the span id, span context and the scope with its propagation context.
package io.sentry

import io.sentry.protocol.t_2
import java.util.UUID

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
