package app.dispatch

import analytics.EventCollector
import android.os.Handler
import collect.ListBuilder
import source.PeriodId

/**
 * The player's media-period queue side: queue changes are handed to the analytics [collector]
 * on [handler]'s thread (task 0 of [SwitchingTaskRunnable]).
 */
class PlaybackCore(@JvmField val collector: EventCollector, @JvmField val handler: Handler) {
    // The listener that relayed source events are delivered to.
    @JvmField val analyticsListener: Any = collector

    fun notifyQueueUpdate(queue: ListBuilder, readingPeriodId: PeriodId): Boolean =
        handler.post(SwitchingTaskRunnable(this, queue, readingPeriodId, 0))
}
