// Stand-in for the layout library's shape value and its copy helper.
package grid

class Shape(@JvmField val values: FloatArray)

object Shapes {
    @JvmStatic
    fun copyOf(shape: Shape?) = shape?.let { Shape(it.values.copyOf()) }
}
