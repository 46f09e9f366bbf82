// Stand-in for the saved-state registry controller (androidx.savedstate.SavedStateRegistryController).
package statesaving

import android.os.Bundle
import support.SavedStateRegistryImpl

class StateRegistryController(val registry: SavedStateRegistryImpl) {
    fun performAttach() = registry.performAttach()

    fun performRestore(state: Bundle?) = registry.performRestore(state)
}
