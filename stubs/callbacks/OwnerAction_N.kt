// Stand-in for the saved-state owner's on-attach action: attaches the owner's saved-state registry.
package callbacks

import navcore.NavEntry

class OwnerAction(val kind: Int, val owner: NavEntry) : () -> Unit {
    override fun invoke() = owner.savedStateRegistryController.performAttach()
}
