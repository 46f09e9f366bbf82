/*
 * Maps text values in one of two ways, chosen by `kind`: kind 0 upper-cases a match's first
 * character, and any other kind joins a string entry.
 */
package io.sentry.android.replay

import java.util.Locale
import kotlin.jvm.internal.Lambda
import text.MatchResultLike
import text.StringHelpers

class MatchMapper(arity: Int, val kind: Int) : Lambda<Any?>(arity), Function1<Any?, Any?> {
    override fun invoke(p1: Any?): Any? = if (kind == 0) {
        // First character of the matched text, upper-cased
        StringHelpers.firstChar((p1 as MatchResultLike).matcher.group()).toString().uppercase(Locale.ROOT)
    } else {
        // For example, the entry `"a"` to `"b"` yields `"a=b"`; a non-String key or value throws.
        val (key, value) = p1 as Map.Entry<*, *>
        (key as String) + "=" + (value as String)
    }

    companion object {
        @JvmField
        val UPPERCASE = MatchMapper(1, 0)

        @JvmField
        val ENTRY_JOIN = MatchMapper(1, 1)
    }
}
