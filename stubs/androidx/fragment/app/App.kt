// Stand-ins for the outside code in package androidx.fragment.app.
package androidx.fragment.app

import android.app.Activity

// Stand-in for the fragment-hosting activity base class.
open class FragmentActivity : Activity()

// Stand-in for the fragment library's fragment, operation, effect and transition implementation.
open class Fragment {
    @JvmField var enterCallback: Any? = null

    open fun getEnterTransitionCallback(): Any? = enterCallback
}

class E0_2(@JvmField val c: Fragment) {
    @JvmField val effects = ArrayList<e_2>()
    @JvmField var completed = false

    fun c(effect: e_2) {
        effects.remove(effect)
        if (effects.isEmpty()) completed = true
    }
}

class EffectInfo(@JvmField val a: E0_2)

class e_2(@JvmField val c: EffectInfo)

class m(@JvmField val o: Boolean) {
    @JvmField var f: x0_2 = s0_2.a
}

open class x0_2 {
    fun c(sceneRoot: android.view.ViewGroup, transition: Any?) {
        android.transition.TransitionManager.beginDelayedTransition(sceneRoot, transition as android.transition.Transition?)
    }
}

class s0_2 {
    companion object {
        @JvmField val a: x0_2 = x0_2()
    }
}
