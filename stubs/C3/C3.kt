// Stand-in for the shrunk saved-state view model (C3).
package C3

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel

class b_2(val handle: SavedStateHandle) : ViewModel()
