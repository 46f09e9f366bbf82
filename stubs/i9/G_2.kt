// Stand-in for the shrunk collector that skips the first values of a flow (i9).
package i9

import kotlinx.coroutines.flow.FlowCollector

class G_2(val skipped: kotlin.jvm.internal.u_2, val count: Int, val downstream: FlowCollector<Any?>) : FlowCollector<Any?> {
    override suspend fun emit(value: Any?) {
        if (skipped.element >= count) downstream.emit(value) else skipped.element++
    }
}
