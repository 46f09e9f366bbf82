package app.navigation

import navcore.NavDestination

public class DestinationFilter(
    private val `$arity`: Int,
    private val `this$0`: EntryRegistry
) : Function1<NavDestination, Boolean> {
    /**
     * Returns true when no entry is registered under the destination's navigator name. Both
     * arities behave the same.
     */
    public override operator fun invoke(destination: NavDestination): Boolean = when (`$arity`) {
        0 -> !`this$0`.entries.containsKey(destination.details.navigatorName)
        else -> !`this$0`.entries.containsKey(destination.details.navigatorName)
    }
}
