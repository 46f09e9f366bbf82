// Stand-in for the view-model factory DSL (viewmodel), handing on to the lifecycle library.
package viewmodel

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewmodel.CreationExtras
import androidx.lifecycle.viewmodel.InitializerViewModelFactoryBuilder
import kotlin.reflect.KClass

class FactoryBuilder(capacity: Int) {
    private val builder = InitializerViewModelFactoryBuilder()

    @Suppress("UNCHECKED_CAST")
    fun addInitializer(type: KClass<out ViewModel>, initializer: (CreationExtras) -> ViewModel) =
        builder.addInitializer(type as KClass<ViewModel>, initializer)

    fun build(): ViewModelProvider.Factory = builder.build()
}
