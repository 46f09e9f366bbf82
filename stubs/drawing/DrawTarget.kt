// Stand-in for Compose UI's draw scope (drawing): records what is drawn on it.
package drawing

class DrawTarget(val width: Float, val height: Float) {
    val drawn = mutableListOf<Pair<String, List<Any?>>>()

    fun record(name: String, vararg args: Any?) {
        drawn += name to args.toList()
    }
}
