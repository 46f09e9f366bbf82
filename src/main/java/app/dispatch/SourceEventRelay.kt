package app.dispatch

// Relays one media source's load events to the [host]'s analytics listener (task 1 of [SwitchingTaskRunnable]).
class SourceEventRelay(@JvmField val host: PlaybackCore)
