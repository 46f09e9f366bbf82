// Stand-in for the media player's analytics collector and its media-period queue tracker.
package analytics

import source.LoadDetails
import source.PeriodId

class PlayerEngine(@JvmField var timeline: List<Any?>, @JvmField var currentPeriodIndex: Int) {
    fun currentTimeline(): List<Any?> = timeline
}

class EventCollector(@JvmField val engine: PlayerEngine) {
    @JvmField val queueTracker = QueueTracker()
    @JvmField val loadEvents = ArrayList<Triple<Int?, PeriodId?, LoadDetails?>>()

    fun handleLoadEvent(windowIndex: Int?, periodId: PeriodId?, details: LoadDetails?) {
        loadEvents.add(Triple(windowIndex, periodId, details))
    }
}

class QueueTracker {
    @JvmField var queue: List<PeriodId> = emptyList()
    @JvmField var playingPeriodId: PeriodId? = null
    @JvmField var readingPeriodId: PeriodId? = null
    @JvmField var currentPeriodId: PeriodId? = null
    @JvmField val period = arrayOfNulls<Any>(1)
    @JvmField var timelines: Map<PeriodId, List<Any?>> = emptyMap()

    fun updateTimelines(timeline: List<Any?>) {
        timelines = (queue + listOfNotNull(playingPeriodId, readingPeriodId, currentPeriodId))
            .filter { timeline.contains(it.periodUid) }.associateWith { timeline }
    }

    companion object {
        @JvmStatic
        fun findCurrentPeriodId(engine: PlayerEngine, queue: List<PeriodId>, playing: PeriodId?, period: Array<Any?>): PeriodId? {
            period[0] = engine.currentTimeline().getOrNull(engine.currentPeriodIndex) ?: return null
            // Matches by period uid alone and falls back to the playing period whatever the queue
            // holds; the player's tracker also checks ad group, ad index and position, and falls
            // back only when the queue is empty.
            return queue.firstOrNull { it.periodUid == period[0] } ?: playing?.takeIf { it.periodUid == period[0] }
        }
    }
}
