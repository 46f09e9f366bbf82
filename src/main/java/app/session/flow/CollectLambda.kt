package app.session.flow

import f9.j0_2
import handlers.ValueHandler

class CollectLambda(
    val scope: j0_2,
    val action: suspend (Any?) -> Unit,
) {
    suspend operator fun invoke(value: Any?) {
        val scopeValue = value
        // The scope is notified before the action runs, with the same value.
        scope.k(ValueHandler(9, scopeValue))
        action(scopeValue)
    }
}
