/*
 * Wraps `upstream` so that collection passes through an intermediate collector carrying `index`.
 * Mode 0 uses an IndexedCollector. Any other mode casts `upstream` to a SharedFlow and gives its
 * collector a fresh IntRef on each collect call.
 */
package app.session.flow

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.SharedFlow

class TransformFlow(
    val upstream: Flow<Any?>,
    val index: Int,
    val mode: Int,
) : Flow<Any?> {
    override suspend fun collect(collector: FlowCollector<Any?>) {
        when (mode) {
            0 -> upstream.collect(IndexedCollector(collector, index, 0))
            // A shared upstream never completes, so this collection does not return
            else -> (upstream as SharedFlow<Any?>).collect(i9.G_2(kotlin.jvm.internal.Ref.IntRef(), index, collector))
        }
    }
}
