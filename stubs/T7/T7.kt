// Stand-in for shrunk helpers (T7): canvas restore and string joining.
package T7

object a_2 {
    fun r(context: y0.DrawContext, size: Long) {
        context.G().restore()
        context.size = size
    }

    fun i(suffix: Char, prefix: String, value: String): String = prefix + value + suffix
}
