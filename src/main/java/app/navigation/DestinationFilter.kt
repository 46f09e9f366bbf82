/*
 * Decides whether a destination should be kept: it returns true only when the registry has no
 * entry for that destination's navigator name. Both arity branches apply this same test.
 */
package app.navigation

import navcore.NavDestination

public class DestinationFilter(
    private val arity: Int,
    private val registry: EntryRegistry
) : Function1<NavDestination, Boolean> {
    public override operator fun invoke(destination: NavDestination): Boolean = when (arity) {
        0 -> !registry.entries.containsKey(destination.details.navigatorName)
        else -> !registry.entries.containsKey(destination.details.navigatorName)
    }
}
