// Stand-in for the JSON binding library's default collection and map factory.
package creation

import com.google.gson.internal.LinkedTreeMap
import com.google.gson.internal.ObjectConstructor
import java.util.ArrayDeque
import java.util.TreeMap
import java.util.TreeSet
import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.ConcurrentSkipListMap

class CollectionFactory(@JvmField val kind: Int) : ObjectConstructor<Any> {
    override fun construct(): Any = when (kind) {
        18 -> LinkedHashMap<Any?, Any?>()
        19 -> TreeMap<Any?, Any?>()
        20 -> ConcurrentHashMap<Any, Any>()
        21 -> ConcurrentSkipListMap<Any, Any>()
        22 -> ArrayList<Any?>()
        23 -> LinkedHashSet<Any?>()
        24 -> TreeSet<Any?>()
        25 -> ArrayDeque<Any>()
        26 -> LinkedTreeMap<Any?, Any?>()
        else -> throw IllegalArgumentException("Unknown collection kind $kind")
    }
}
