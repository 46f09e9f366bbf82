/*
 * Provides two-argument functions picked by kind. Kind 0 recomposes a hosted composable. Kinds 1
 * and 2 search a character sequence from a start index for the nearest match among a set of
 * characters or strings. Both searches return the match as a pair of index and match length, or
 * null when nothing is found.
 */
package app.intercom.nav

import androidx.compose.runtime.Composer

class SurveyTextFunction(@JvmField val kind: Int, @JvmField val payload: Any?) :
    Function2<Any?, Any?, Any?> {

    /**
     * The flags argument is ignored; only the host is kept, with kind 0.
     */
    constructor(host: A3.w_2, flags: Int) : this(0, host)

    @Suppress("UNCHECKED_CAST")
    override fun invoke(arg0: Any?, arg1: Any?): Any? = when (kind) {
        // runs the hosted composable again with forced change flags
        0 -> {
            a.a_2.E(payload as A3.w_2, arg0 as Composer, d0.b_2.z(1))
            Unit
        }
        // first index of any of the given chars, reported as a 1-width pair
        1 -> {
            val index = (arg0 as CharSequence).indexOfAny(payload as CharArray, arg1 as Int)
            if (index < 0) null else Pair(index, 1)
        }
        // first index of any of the delimiters, reported with its own width
        else -> {
            val sequence = arg0 as CharSequence
            var start = arg1 as Int
            val delimiters = payload as List<String>
            // A single delimiter uses plain indexOf. Otherwise every index from start through the
            // length is tried, and at each index the first listed delimiter that matches wins, so
            // list order breaks ties: for example, delimiters ["a", "ab"] searched in "xab" give
            // (1, 1).
            val match: Pair<Int, String>? = if (delimiters.size == 1) {
                val delimiter = delimiters.single()
                val index = sequence.indexOf(delimiter, start)
                if (index >= 0) Pair(index, delimiter) else null
            } else {
                // Negative starts are clamped to 0 for the scan.
                start = if (start < 0) 0 else start
                var found: Pair<Int, String>? = null
                if (sequence is String) {
                    // String input uses the String overload of regionMatches
                    for (index in start..sequence.length) {
                        val delimiter = delimiters.firstOrNull { it.regionMatches(0, sequence, index, it.length, false) }
                        if (delimiter != null) {
                            found = Pair(index, delimiter)
                            break
                        }
                    }
                } else {
                    for (index in start..sequence.length) {
                        val delimiter = delimiters.firstOrNull { it.regionMatches(0, sequence, index, it.length, false) }
                        if (delimiter != null) {
                            found = Pair(index, delimiter)
                            break
                        }
                    }
                }
                found
            }
            if (match != null) Pair(match.first, match.second.length) else null
        }
    }
}
