// Stand-in for the shrunk text helpers: locale-independent lower case and packed ranges.
package util

import java.util.Locale

object TextHelpers {
    @JvmStatic
    fun toLowerCase(text: String) = text.lowercase(Locale.US)

    @JvmStatic
    fun packRange(start: Int, end: Int) = (start.toLong() shl 32) or (end.toLong() and 0xFFFFFFFFL)
}
