// Stand-ins for the outside code in package d0.
package d0

import androidx.compose.runtime.DisposableEffectResult
import androidx.compose.runtime.Recomposer
import androidx.compose.runtime.mutableStateOf
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableStateFlow

// Stand-in for the Compose runtime's shrunk changed-flag helper (d0.b_2), handing on to the runtime.
object b_2 {
    fun z(flags: Int): Int =
        Class.forName("androidx.compose.runtime.RecomposeScopeImplKt").getMethod("updateChangedFlags", Int::class.java).invoke(null, flags) as Int
}

// Stand-in for the Compose runtime's composer as the shrunk code sees it (d0): records what was composed.
open class Composer {
    val composed = mutableListOf<Pair<String, List<Any?>>>()

    fun record(name: String, vararg args: Any?) {
        composed += name to args.toList()
    }
}

// Stand-in for the shrunk Compose runtime (d0): recomposer, composer state, saveable state holders.
interface M0_2<T>

class j0_2(value: Any?, policy: M0_2<Any?>) : n0.o_2<Any?>(value, policy)

class RecomposerState(initial: Recomposer.State) {
    val flow = MutableStateFlow(initial)

    fun l(expected: Recomposer.State?, value: Recomposer.State): Boolean =
        if (expected == null) { flow.value = value; true } else flow.compareAndSet(expected, value)
}

class y0_2 {
    @JvmField val b = Any()
    @JvmField var c: Job? = null
    @JvmField var d: Throwable? = null
    @JvmField var q: Any? = null
    @JvmField val t = RecomposerState(Recomposer.State.Inactive)
}

class v_2 {
    @JvmField var value: Any? = null

    fun x(restored: Any?) {
        value = restored
    }
}

open class D_2(initial: Any?) : CreateTicketState(initial)

open class D0_2

class X

class ChangeListWriter {
    @JvmField var b: e0.a_2? = null
    @JvmField var e = true
}

open class p_2 : Composer() {
    @JvmField val L = ChangeListWriter()
    @JvmField var F: D0_2? = null
    @JvmField var n: Any? = null
    @JvmField var u: Any? = null
}

// Stand-in for the shrunk Compose runtime types (d0): composer, mutable state, disposable-effect scope.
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
