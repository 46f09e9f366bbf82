/*
 * Callback for one navigation entry. It first sets both shared flags to true, then hands the
 * entry, the visibility flag and the callback to the registry's onEntry. Callers can read the
 * flags afterwards to learn that it ran.
 */
package app.navigation

import containers.EntryCallback
import kotlin.jvm.internal.Ref
import navcore.NavEntry

public class EntryCollector(
    private val destinationWasRemoved: Ref.BooleanRef,
    private val predicateMatched: Ref.BooleanRef,
    private val registry: EntryRegistry,
    private val shouldBeVisible: Boolean,
    private val onEntry: EntryCallback
) : Function1<NavEntry, Unit> {
    public override operator fun invoke(entry: NavEntry): Unit {
        destinationWasRemoved.element = true
        predicateMatched.element = true
        registry.onEntry(entry, shouldBeVisible, onEntry)
    }
}
