// Stand-in for the runtime's object-keyed count map, object list and object map.
package collection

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
