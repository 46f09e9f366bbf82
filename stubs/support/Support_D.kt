// Stand-in for a compact map and the embedder key-event responder.
package support

class CompactMap<K, V>(capacity: Int) : java.util.HashMap<K, V>(capacity)

class KeyEventDispatcher {
    @JvmField val sent = ArrayList<List<Any>>()

    fun sendKeyEvent(down: Boolean, physicalKey: Long, logicalKey: Long, eventTime: Long) {
        sent.add(listOf(down, physicalKey, logicalKey, eventTime))
    }
}
