// Stand-in for Compose UI platform pieces (P0): compose view, listeners, URI handler, locals.
package P0

import android.content.Context
import android.view.View

open class a_2(context: Context) : View(context)

abstract class A_2 : View.OnAttachStateChangeListener

fun interface b1_2 {
    fun a()
}

class e0_2(@JvmField val a: Context)

open class d1_2

class LocalKey(val defaultValue: Any?)

object q0_2 {
    @JvmField val s = LocalKey(d1_2())
}
