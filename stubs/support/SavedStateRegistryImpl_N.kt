// Stand-in for the saved-state registry implementation behind a registry controller (androidx.savedstate).
package support

import android.os.Bundle
import navcore.NavEntry

class SavedStateRegistryImpl(val owner: NavEntry, val onAttach: () -> Unit) {
    var attached = false
    var isRestored = false
    var restoredState: Bundle? = null

    fun performAttach() {
        onAttach()
        attached = true
    }

    fun performRestore(state: Bundle?) {
        restoredState = state
        owner.savedStateRegistryController.performRestore(null)
        isRestored = true
    }
}
