package app.dispatch

import analytics.EventCollector

// The player's media-period queue side; its queue changes reach the analytics [collector] (task 0 of [SwitchingTaskRunnable]).
class PlaybackCore(@JvmField val collector: EventCollector) {
    /**
     * The same object as collector, exposed as the listener.
     */
    @JvmField val analyticsListener: Any = collector
}
