// Stand-in for a traversable modifier node (s0) with its parent link and children.
package s0

open class e_2 {
    @JvmField val m_2: e_2 = this
    @JvmField var z_3 = false
    @JvmField var B: e_2? = null
    @JvmField var A: Any? = null
    @JvmField val children = ArrayList<e_2>()
}
