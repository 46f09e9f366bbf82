// Stand-in for the image loader's request and its builder (K4).
package K4

import android.content.Context

class h_2(val context: Context) {
    var c: Any? = null
    var w: L4.j_2? = null
    internal var defined: L4.j_2? = null

    fun d() {
        defined = w
    }

    fun a() = j_2(context, c, w, Defined(defined))
}

class Defined(@JvmField val a: L4.j_2?)

class j_2(val context: Context, val data: Any?, val resolver: L4.j_2?, @JvmField val F: Defined) {
    companion object {
        fun a(request: j_2) = h_2(request.context).apply {
            c = request.data
            w = request.resolver
            defined = request.F.a
        }
    }
}
