// Stand-in for the lifecycle library's shrunk saved-state helpers (androidx.lifecycle.Y, b0_2).
package androidx.lifecycle

import androidx.lifecycle.viewmodel.CreationExtras

object Y {
    @JvmStatic
    fun b(extras: CreationExtras): SavedStateHandle = extras.createSavedStateHandle()
}

class b0_2 : ViewModel()
