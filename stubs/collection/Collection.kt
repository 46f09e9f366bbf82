// Stand-ins for the outside code in package collection.
package collection

// Stand-in for the runtime's object-keyed count map, object list and object map.
class ObjectCountMap {
    private val keys = ArrayList<Any?>()
    @JvmField var values = IntArray(8)

    fun clear() = keys.clear()

    fun findKeyIndex(key: Any?) = keys.indexOf(key)

    fun put(value: Int, key: Any?) {
        var index = keys.indexOf(key)
        if (index < 0) {
            keys.add(key)
            index = keys.size - 1
            if (index >= values.size) values = values.copyOf(index * 2)
        }
        values[index] = value
    }
}

class ObjectList(vararg elements: Any?) {
    @JvmField val content: Array<Any?> = arrayOf(*elements)
    val size: Int get() = content.size
}

class ObjectMap : HashMap<Any?, Any?>()

// Stand-in for the collection library's long-keyed sparse array.
object SparseMarkers {
    @JvmField
    val DELETED = Any()
}

class LongKeyedArray<E>(initial: Array<Any?>?) {
    @JvmField var keys = LongArray(initial?.size ?: 0)
    @JvmField var values: Array<Any?> = initial ?: arrayOf()
    @JvmField var garbage = false
    private var count = initial?.size ?: 0

    private fun gc() {
        var kept = 0
        for (i in 0 until count) {
            if (values[i] !== SparseMarkers.DELETED) {
                keys[kept] = keys[i]
                values[kept++] = values[i]
            }
        }
        for (i in kept until count) values[i] = null
        count = kept
        garbage = false
    }

    fun size(): Int {
        if (garbage) gc()
        return count
    }

    @Suppress("UNCHECKED_CAST")
    fun valueAt(index: Int): E {
        if (garbage) gc()
        return values[index] as E
    }

    /**
     * Appends without looking up the key, so a repeated key is stored twice and keys stay
     * unsorted, whereas androidx LongSparseArray keeps keys sorted and replaces an existing key's
     * value.
     */
    fun put(key: Long, value: E) {
        if (garbage) gc()
        if (count == values.size) {
            keys = keys.copyOf(count * 2 + 4)
            values = values.copyOf(count * 2 + 4)
        }
        keys[count] = key
        values[count++] = value
    }
}
