// Stand-ins for the outside code in package Z0.
package Z0

// Stand-in for Compose text types (Z0): annotations, links, layout cursor rects, text ranges.
class TextLayout(val charWidth: Float, val lineHeight: Float) {
    fun c(offset: Int): v0.c_2 = v0.c_2(offset * charWidth, 0f, offset * charWidth, lineHeight)
}

class N_2 {
    companion object {
        @JvmField val c = 0L
    }
}

class e_2(@JvmField val a: Any?)

abstract class o_2

class n_2(@JvmField val a: String) : o_2()

fun interface LinkListener {
    fun a(link: o_2)
}

class m(@JvmField val c: LinkListener?) : o_2()

class g_2

// Stand-in for Compose UI's text style under its short name (Z0.O_2).
class O_2 : d1.TextStyle()

// Stand-in for Compose UI's text layout result (Z0.K_2).
class K_2
