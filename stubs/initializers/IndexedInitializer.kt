// Stand-in for the merged view-model initializer lambdas (initializers): builds the handle view model from the extras.
package initializers

import androidx.lifecycle.ViewModel
import androidx.lifecycle.createSavedStateHandle
import androidx.lifecycle.viewmodel.CreationExtras
import app.navigation.HandleViewModel

class IndexedInitializer(val kind: Int) : (CreationExtras) -> ViewModel {
    override fun invoke(extras: CreationExtras): ViewModel = HandleViewModel(extras.createSavedStateHandle())
}
