// Stand-in for the shrunk navigation-compose pieces (A3): entry view models, dialog destination, content hosts.
package A3

import androidx.compose.runtime.Composer
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel

class a_2(val handle: SavedStateHandle) : ViewModel()

class f_2(id: Int) : z3.v_2(id)

class v_2(@JvmField val s: (z3.i_2, Composer, Int) -> Any?)

class w_2(@JvmField val content: (Composer, Int) -> Any?)
