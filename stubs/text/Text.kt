// Stand-ins for the outside code in package text.
package text

import java.util.regex.Matcher

// Stand-in for the compose keyboard-action scope.
class KeyboardScope

// Stand-in for the shrunk regex-match wrapper and string helpers (text).
class MatchResultLike(val matcher: Matcher)

object StringHelpers {
    fun firstChar(text: CharSequence): Char = text.first()
}
