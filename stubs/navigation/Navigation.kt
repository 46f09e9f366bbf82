// Stand-in for the navigation graph model (navigation): destinations with parents, graphs with nodes, options.
package navigation

import androidx.lifecycle.ViewModel

open class NavEntry(val destination: NavEntry?)

class NavEntryImpl(parent: NavEntry?) : NavEntry(parent) {
    val nodes = NavNodes()
}

class NavNodes : HashMap<Int, NavEntry>() {
    var defaultKey = 0

    fun lookup(key: Int): NavEntry? = get(key)
}

open class NavOptionsScope {
    var launchSingleTop = false
}

class NavStateHolder : ViewModel()
