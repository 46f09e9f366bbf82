package app.session.flow

import kotlinx.coroutines.flow.FlowCollector

/** Skips the first [index] values, then passes values on to [downstream]. */
open class IndexedCollector(
    val downstream: FlowCollector<Any?>,
    val index: Int,
    var position: Int,
) : FlowCollector<Any?> {
    override suspend fun emit(value: Any?) {
        // With index 2 and position 0, the first two values are counted and dropped, and every
        // later value passes.
        if (position >= index) downstream.emit(value) else position++
    }
}
