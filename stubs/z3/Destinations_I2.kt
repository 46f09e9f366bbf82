// Stand-in for the shrunk navigation library's destinations, graphs and back-stack entries (z3).
package z3

import android.os.Bundle

open class v_2(id: Int, @JvmField var o: NavGraph? = null) {
    @JvmField val n = Id(id)

    class Id(@JvmField val a: Int)
}

class NavGraph(id: Int, startId: Int, parent: NavGraph? = null) : v_2(id, parent) {
    @JvmField val r = Start(startId)

    class Start(@JvmField var n: Int)
}

class i_2(@JvmField val n: v_2, @JvmField val r: Bundle?)
