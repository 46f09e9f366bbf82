// Stand-in for the navigation controller's callback for entries popped off the back stack.
package containers

import navcore.NavEntry

fun interface EntryCallback {
    fun onEntry(entry: NavEntry, saveState: Boolean)
}
