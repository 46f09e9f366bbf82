// Stand-ins for the outside code in package androidx.lifecycle.
package androidx.lifecycle

import androidx.lifecycle.viewmodel.CreationExtras

// Stand-in for the lifecycle library's shrunk saved-state helpers (androidx.lifecycle.Y, b0_2).
object Y {
    @JvmStatic
    fun b(extras: CreationExtras): SavedStateHandle = extras.createSavedStateHandle()
}

class b0_2 : ViewModel()
