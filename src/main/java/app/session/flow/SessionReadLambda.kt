/*
 * Runs one of several suspend actions chosen by `mode` through a single two-argument call. Mode 0
 * cancels a replaced entry's job and returns the new entry. Mode 1 calls the stored action with
 * the holder's `m`. Mode 2 emits the first non-default array value. Other modes log the error and
 * emit a read failure.
 */
package app.session.flow

import android.util.Log
import io.sentry.internal.debugmeta.c_2
import kotlinx.coroutines.flow.FlowCollector
import state.DefaultValue
import storage.SessionReadFailure

class SessionReadLambda(
    val mode: Int,
    var first: Any? = null,
    var second: Any? = null,
) {
    /**
     * Fixes mode 1 and stores the holder in `first` and the action in `second`, the layout the
     * mode-1 branch casts back.
     */
    constructor(holder: c_2, action: suspend (Any?) -> Unit) : this(1, holder, action)

    suspend operator fun invoke(arg1: Any?, arg2: Any?): Any? {
        when (mode) {
            0 -> {
                // Cancels the job of the replaced entry and keeps the new entry
                val previous = arg1 as ScopedEntry
                previous.scope.job.cancel()
                return arg2
            }
            1 -> (second as suspend (Any?) -> Unit).invoke((first as c_2).m)
            2 -> {
                // For example, [DefaultValue, a, b] emits a, while an empty or all-default array
                // emits DefaultValue.
                val value = (arg2 as Array<*>).firstOrNull { it != DefaultValue } ?: DefaultValue
                (arg1 as FlowCollector<Any?>).emit(value)
            }
            else -> {
                Log.e("FirebaseSessionsRepo", "Error reading stored session data.", arg2 as Throwable)
                (arg1 as FlowCollector<Any?>).emit(SessionReadFailure(true))
            }
        }
        // Every mode except 0 returns Unit.
        return Unit
    }
}
