package app.session.flow

import handlers.ValueHandler
import kotlinx.coroutines.Job

class CollectLambda(
    val job: Job,
    val action: suspend (Any?) -> Unit,
) {
    suspend operator fun invoke(value: Any?) {
        // A completion handler holding the same value is registered on the job before the action runs.
        job.invokeOnCompletion(ValueHandler(9, value))
        action(value)
    }
}
