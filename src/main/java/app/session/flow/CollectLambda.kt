package app.session.flow

import handlers.ValueHandler
import kotlinx.coroutines.Job

class CollectLambda(
    val scope: Job,
    val action: suspend (Any?) -> Unit,
) {
    suspend operator fun invoke(value: Any?) {
        // The scope is notified before the action runs, with the same value.
        scope.invokeOnCompletion(ValueHandler(9, value))
        action(value)
    }
}
