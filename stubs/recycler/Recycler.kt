// Stand-in for the list view's item holder and its pooled animation-info record.
package recycler

import animation.HolderInfo

open class ItemHolder

class ItemRecord {
    @JvmField var flags = 0
    @JvmField var preInfo: HolderInfo? = null
    @JvmField var postInfo: HolderInfo? = null

    class Pool(size: Int) {
        @JvmField
        val items = ArrayList<ItemRecord>(size)

        fun acquire() = items.removeLastOrNull()

        fun release(record: ItemRecord) = items.add(record)
    }

    companion object {
        @JvmField
        val pool = Pool(20)

        @JvmStatic
        fun obtain() = pool.acquire() ?: ItemRecord()
    }
}
