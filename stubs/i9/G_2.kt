// Stand-in for the shrunk collector that skips the first values of a flow (i9).
package i9

import kotlinx.coroutines.flow.FlowCollector

class G_2(skipped: kotlin.jvm.internal.Ref.IntRef, count: Int, downstream: FlowCollector<Any?>) :
    app.session.flow.IndexedCollector(downstream, count, skipped.element)
