// Stand-in for a shrunk flushable event sink (events).
package events

interface EventSink {
    fun flush()
}
