// Stand-ins for the outside code in package I.
package I

// Stand-in for Compose foundation lazy-layout pieces (I): group data, focus requester, spec and created item.
class GroupData(@JvmField val f: d0.b0_2)

class j_2

class d_2

class l_2(val groupState: G_2, val requester: j_2, val spec: d_2, val reference: D3.t_2)

// Stand-in for Compose foundation's lazy list state and lazy list scope (I).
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
