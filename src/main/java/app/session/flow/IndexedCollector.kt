package app.session.flow

import kotlinx.coroutines.flow.FlowCollector

/**
 * Passes values on to the downstream collector once [position] has reached [index]; earlier values
 * are only counted, so the first [index] values are skipped.
 */
class IndexedCollector(
    val downstream: FlowCollector<Any?>,
    val index: Int,
    var position: Int,
) : FlowCollector<Any?> {
    override suspend fun emit(value: Any?) {
        if (position >= index) downstream.emit(value) else position++
    }
}
