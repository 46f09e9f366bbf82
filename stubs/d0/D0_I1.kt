// Stand-in for the shrunk Compose runtime types (d0): composer, mutable state, disposable-effect scope.
package d0

import androidx.compose.runtime.DisposableEffectResult
import androidx.compose.runtime.mutableStateOf

open class l_2 : Composer()

open class CreateTicketState(initial: Any?) {
    private val state = mutableStateOf(initial)

    fun getValue(): Any? = state.value

    fun setValue(value: Any?) {
        state.value = value
    }
}

open class b0_2(initial: Any?) : CreateTicketState(initial) {
    val value: Any?
        @JvmName("readValue") get() = getValue()
}

class G_2 {
    fun onDispose(onDisposeEffect: () -> Unit): DisposableEffectResult = object : DisposableEffectResult {
        override fun dispose() = onDisposeEffect()
    }
}
