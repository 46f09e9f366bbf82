// Stand-ins for the outside code in package z3.
package z3

import android.os.Bundle

// Stand-in for the shrunk navigation library's destinations, graphs and back-stack entries (z3).
open class v_2(id: Int, @JvmField val o: NavGraph? = null) {
    @JvmField val n = Id(id)

    class Id(@JvmField val a: Int)
}

class NavGraph(id: Int, startId: Int) : v_2(id) {
    @JvmField val r = Start(startId)

    class Start(@JvmField val n: Int)
}

class i_2(@JvmField val n: v_2, @JvmField val r: Bundle?)

// Stand-in for the shrunk navigation library (z3): nav controller, nav-options and pop-up-to builders, graph builder.
open class z_2(startRoute: String) {
    val backStack = mutableListOf(startRoute)

    fun navigate(route: String, options: D_2 = D_2()) {
        // saveState is ignored here, while the real controller saves the popped entries' state so
        // it can be restored later.
        options.popUpToRoute?.let { target ->
            val index = backStack.indexOfLast { it.substringBefore('/').substringBefore('?') == target }
            if (index >= 0) while (backStack.size > index + if (options.popUpTo.inclusive) 0 else 1) backStack.removeAt(backStack.lastIndex)
        }
        if (!options.c || backStack.lastOrNull() != route) backStack += route
    }

    fun navigateUp(): Boolean {
        if (backStack.size < 2) return false
        backStack.removeAt(backStack.lastIndex)
        return true
    }
}

class D_2 : navigation.NavOptionsScope() {
    var c by this::launchSingleTop
    var popUpToRoute: String? = null
    val popUpTo = P_2()

    fun popUpTo(route: String, configure: (P_2) -> Any?) {
        popUpToRoute = route
        configure(popUpTo)
    }
}

class P_2 {
    var inclusive = false
    var saveState = false
}

class x_2 {
    val routes = mutableListOf<String>()

    fun composable(route: String) {
        routes += route
    }
}
