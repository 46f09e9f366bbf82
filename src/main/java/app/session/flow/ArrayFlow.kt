/*
 * Turns `source` into a Flow according to `mode`. Modes 0 and 1 forward an upstream flow through a
 * TaggedCollector, mode 2 replays an array, and mode 3 emits `source` itself. Any other mode
 * combines an array of flows.
 */
package app.session.flow

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.combineTransform
import support.TaggedCollector

class ArrayFlow(
    val mode: Int,
    val source: Any?,
) : Flow<Any?> {
    override suspend fun collect(collector: FlowCollector<Any?>) {
        // Any value other than 0 to 3, including negatives, falls through to the combining branch.
        when (mode) {
            // Modes 0 and 1 differ only in the number given to TaggedCollector (2 or 4).
            0 -> (source as Flow<Any?>).collect(TaggedCollector(collector, 2))
            1 -> (source as Flow<Any?>).collect(TaggedCollector(collector, 4))
            // Elements are emitted in array order, and an empty array completes without emitting.
            2 -> for (value in source as Array<*>) collector.emit(value)
            3 -> collector.emit(source)
            // Combines all flows and emits the first value that differs from the default one
            else -> combineTransform<Any?, Any?>(*(source as Array<Flow<Any?>>)) { values ->
                SessionReadLambda(2).invoke(this, values)
            }.collect(collector)
        }
    }
}
