package app.navigation

import android.os.Bundle
import androidx.lifecycle.Lifecycle
import containers.EntryCallback
import navcore.NavDestination
import navcore.NavEntry

/** The back stack's entries grouped by the navigator name of their destination. */
public class EntryRegistry {
    /**
     * Insertion-ordered; each deque keeps back-stack order, oldest first.
     */
    public val entries: MutableMap<String, ArrayDeque<NavEntry>> = LinkedHashMap()

    /** Restored entries go on first, then the new entry. */
    public fun addEntryToBackStack(
        destination: NavDestination,
        arguments: Bundle?,
        entry: NavEntry,
        restoredEntries: List<NavEntry>
    ) {
        // Restored entries are added before the new one, so the new entry ends up last in its
        // deque.
        for (restored in restoredEntries) {
            entries.getOrPut(restored.destination.details.navigatorName) { ArrayDeque() }.addLast(restored)
        }
        entries.getOrPut(destination.details.navigatorName) { ArrayDeque() }.addLast(entry)
    }

    /** Removes a popped entry, caps it at CREATED (visible) or DESTROYED and hands it to the callback. */
    public fun onEntry(entry: NavEntry, shouldBeVisible: Boolean, callback: EntryCallback) {
        val name = entry.destination.details.navigatorName
        val stack = entries[name]
        if (stack != null) {
            stack.remove(entry)
            // An emptied group is dropped, so entries never holds an empty deque.
            if (stack.isEmpty()) entries.remove(name)
        }
        // Set even when the entry was in no group.
        entry.maxState = if (shouldBeVisible) Lifecycle.State.CREATED else Lifecycle.State.DESTROYED
        callback.onEntry(entry, shouldBeVisible)
    }
}
