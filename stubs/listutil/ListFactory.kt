// Stand-in for a list factory.
package listutil

object ListFactory {
    @JvmStatic
    fun of(vararg items: Any?): List<Any?> = listOf(*items)
}
