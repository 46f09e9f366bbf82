/*
 * Wraps a NavEntry and reads its destination, arguments, states, id and saved state into fields
 * when constructed. It builds a saved-state controller and a LifecycleRegistry for the entry.
 * updateState must run for the lifecycle to follow currentState. On its first call it attaches and
 * restores saved state. On every call it sets the lifecycle to currentState, held down to
 * maxState.
 */
package app.navigation

import android.os.Bundle
import androidx.core.os.bundleOf
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleRegistry
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.SavedStateViewModelFactory
import androidx.lifecycle.enableSavedStateHandles
import callbacks.OwnerAction
import navcore.NavDestination
import navcore.NavEntry
import navcore.ViewModelStoreProvider
import statesaving.StateRegistryController
import support.SavedStateRegistryImpl

public class NavBackStackEntry internal constructor(
    public val entry: NavEntry
) {
    public var savedStateRestored = false
    /**
     * These values are read from the entry once, at construction, so later changes on the entry do
     * not reach these fields.
     */
    public val destination: NavDestination = entry.destination
    public val arguments: Bundle? = entry.arguments
    public var maxState: Lifecycle.State = entry.maxState
    public val viewModelStoreProvider: ViewModelStoreProvider? = entry.viewModelStoreProvider
    public val entryId: String = entry.entryId
    public val savedState: Bundle? = entry.savedState
    public val savedStateController =
        StateRegistryController(SavedStateRegistryImpl(entry, OwnerAction(6, entry)))
    public val lifecycle = LifecycleRegistry(entry)
    public var currentState: Lifecycle.State = Lifecycle.State.INITIALIZED
    /**
     * The lazy is read with .value right away, so the factory is created with the object, not on
     * first use.
     */
    public val defaultFactory: SavedStateViewModelFactory = lazy { SavedStateViewModelFactory() }.value
    private val viewModel: HandleViewModel by lazy { HandleViewModel(SavedStateHandle()) }

    /**
     * Returns null when there are no arguments; otherwise a new Bundle holding the same keys, so
     * adding keys to the copy leaves arguments as they were.
     */
    public fun copyArguments(): Bundle? = arguments?.let { args ->
        bundleOf().also { it.putAll(args) }
    }

    internal fun updateState() {
        // The flag makes attach and restore happen once even when updateState is called many
        // times. Attach is placed before restore.
        if (!savedStateRestored) {
            savedStateController.performAttach()
            savedStateRestored = true
            if (viewModelStoreProvider != null) {
                entry.enableSavedStateHandles()
            }
            savedStateController.performRestore(savedState)
        }
        // The lifecycle never moves past the entry's maximum state.
        if (maxState.ordinal < currentState.ordinal) {
            // Example: maxState CREATED and currentState RESUMED gives CREATED, because CREATED
            // has the smaller ordinal. With maxState RESUMED and currentState STARTED, STARTED is
            // used.
            lifecycle.currentState = maxState
        } else {
            lifecycle.currentState = currentState
        }
    }

    public override fun toString(): String {
        return "${entry::class.simpleName}($entryId) destination=$destination"
    }
}
