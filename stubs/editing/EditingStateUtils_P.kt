// Stand-in for the text-editing state helpers.
package editing

object EditingStateUtils {
    @JvmStatic
    fun putPair(first: Int, map: HashMap<String, Any?>, firstKey: String, second: Int, secondKey: String) {
        map[firstKey] = first
        map[secondKey] = second
    }
}
