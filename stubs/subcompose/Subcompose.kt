// Stand-in for the subcompose layout's slot-id set and reuse policy.
package subcompose

class SlotIdSet(vararg slotIds: Any?) : Iterable<Any?> {
    private val ids = arrayListOf(*slotIds)

    override fun iterator(): Iterator<Any?> = ArrayList(ids).iterator()

    fun remove(slotId: Any?) = ids.remove(slotId)
}

interface SlotReusePolicy {
    fun retainSlots(slotIds: SlotIdSet)
    fun areCompatible(slotId: Any?, reusableSlotId: Any?): Boolean
}
