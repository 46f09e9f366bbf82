// Stand-in for the shrunk regex-match wrapper and string helpers (text).
package text

import java.util.regex.Matcher

class MatchResultLike(val matcher: Matcher)

object StringHelpers {
    fun firstChar(text: CharSequence): Char = text.first()
}
