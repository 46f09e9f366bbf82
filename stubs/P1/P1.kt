// Stand-in for the core library's window insets (P1): insets per type mask and their listener.
package P1

import android.view.View

class InsetValues(@JvmField val a: Int, @JvmField val b: Int, @JvmField val c: Int, @JvmField val d: Int)

class InsetsTable(private val byType: Map<Int, InsetValues>) {
    /** The largest inset on each side over the types in [typeMask]. */
    fun g(typeMask: Int): InsetValues {
        var left = 0; var top = 0; var right = 0; var bottom = 0
        for ((type, insets) in byType) if (type and typeMask != 0) {
            left = maxOf(left, insets.a); top = maxOf(top, insets.b); right = maxOf(right, insets.c); bottom = maxOf(bottom, insets.d)
        }
        return InsetValues(left, top, right, bottom)
    }
}

class I0_2(@JvmField val a: InsetsTable)

interface w_2 {
    fun P(view: View, insets: I0_2): I0_2
}
