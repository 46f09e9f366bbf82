package app.dispatch

import android.util.Pair
import source.LoadDetails
import source.PeriodId

/**
 * Forwards the load events of one media source (window [windowIndex]) to the [host]'s analytics
 * listener on the host's handler thread (task 1 of [SwitchingTaskRunnable]).
 */
class SourceEventRelay(@JvmField val host: PlaybackCore, @JvmField val windowIndex: Int?) {
    fun onLoadEvent(periodId: PeriodId?, details: LoadDetails?): Boolean =
        host.handler.post(SwitchingTaskRunnable(this, Pair(windowIndex, periodId), details, 1))
}
