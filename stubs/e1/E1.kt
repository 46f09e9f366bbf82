// Stand-ins for the outside code in package e1.
package e1

// Stand-in for Compose text input types (e1): field value, offset mappings, options and transformed text.
class y_2(@JvmField val a: String, @JvmField val b: Long)

fun interface r_2 {
    fun r(offset: Int): Int
}

class k_2

class q_2 : r_2 {
    override fun r(offset: Int): Int = offset

    companion object {
        @JvmField val a = q_2()
    }
}

class E_2(val text: Z0.g_2, val offsetMapping: r_2)

// Stand-in for Compose UI's visual transformation of text fields (e1).
interface G_2 {
    fun c(text: Z0.g_2): E_2
}
