// Stand-in for a context-based lookup interface (y6).
package y6

import android.content.Context

interface d_2 {
    fun d(context: Context?): Any?
}
