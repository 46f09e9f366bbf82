// Stand-in for an immutable-list library (builder and copy).
package collect

import source.PeriodId

class ListBuilder {
    private val items = ArrayList<PeriodId>()

    fun add(item: PeriodId): ListBuilder = apply { items.add(item) }

    fun build(): List<PeriodId> = FrozenList.copyOf(items)
}

object FrozenList {
    @JvmStatic
    fun <E> copyOf(items: Collection<E>): List<E> = java.util.Collections.unmodifiableList(ArrayList(items))
}
