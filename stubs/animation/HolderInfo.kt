// Stand-in for the list view's item animation bounds record.
package animation

class HolderInfo(@JvmField val left: Int, @JvmField val top: Int, @JvmField val right: Int, @JvmField val bottom: Int)
