// Stand-in for the shrunk coroutine scope (f9).
package f9

import kotlinx.coroutines.CoroutineScope

interface CoroutineScopeLike : CoroutineScope

interface z_2 : CoroutineScopeLike
