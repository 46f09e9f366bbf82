// Stand-in for a media timestamp adjuster (l3).
package l3

class h_2 {
    companion object {
        @JvmField val k = h_2()
    }
}
