// Stand-in for Compose foundation's lazy list state and lazy list scope (I).
package I

class G_2 {
    @JvmField val d = GroupData(d0.b0_2(null))
    var visibleItemIndices: List<Int> = emptyList()
}

class x_2 {
    val items = mutableListOf<Any?>()

    fun item(key: Any?) {
        items += key
    }
}
