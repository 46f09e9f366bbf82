// Stand-in for the Compose runtime's composer as the shrunk code sees it (d0): records what was composed.
package d0

open class Composer {
    val composed = mutableListOf<Pair<String, List<Any?>>>()

    fun record(name: String, vararg args: Any?) {
        composed += name to args.toList()
    }
}
