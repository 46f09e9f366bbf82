// Stand-in for the navigation library's destination, back-stack entry, graph builder and controller (androidx.navigation).
package navcore

import android.os.Bundle
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LifecycleRegistry
import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner
import androidx.savedstate.SavedStateRegistryController
import androidx.savedstate.SavedStateRegistryOwner
import java.util.UUID

class NavDestination(navigatorName: String, val route: String?) {
    val details = Details(navigatorName)

    class Details(val navigatorName: String)

    override fun toString() = "Destination($route)"
}

class ViewModelStoreProvider {
    private val stores = HashMap<String, ViewModelStore>()

    fun getViewModelStore(entryId: String) = stores.getOrPut(entryId) { ViewModelStore() }
}

class NavEntry(
    val destination: NavDestination,
    val arguments: Bundle? = null,
    var maxState: Lifecycle.State = Lifecycle.State.RESUMED,
    val viewModelStoreProvider: ViewModelStoreProvider? = null,
    val entryId: String = UUID.randomUUID().toString(),
    val savedState: Bundle? = null
) : LifecycleOwner, ViewModelStoreOwner, SavedStateRegistryOwner {
    override val lifecycle = LifecycleRegistry(this)
    val savedStateRegistryController = SavedStateRegistryController.create(this)
    override val savedStateRegistry get() = savedStateRegistryController.savedStateRegistry
    /**
     * A null provider throws NullPointerException here, while the library's back-stack entry
     * throws IllegalStateException asking for the host's view-model store to be set first.
     */
    override val viewModelStore get() = viewModelStoreProvider!!.getViewModelStore(entryId)
}

class NavGraphBuilder {
    val destinations = mutableListOf<Any?>()
}

class NavHostController
