// Stand-in for the image loader's sizes and size resolvers (L4).
package L4

interface j_2

class i_2(val width: Int, val height: Int) {
    companion object {
        @JvmField val c = i_2(Int.MAX_VALUE, Int.MAX_VALUE)
    }
}

class f_2(val size: i_2) : j_2
