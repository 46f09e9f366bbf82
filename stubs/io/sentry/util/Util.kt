// Stand-ins for the outside code in package io.sentry.util.
package io.sentry.util

// Stand-in for the error-reporting SDK's hex writer (obfuscated name).
object k_2 {
    /** Writes [value] as 16 lower-case hex digits. */
    fun a(chars: CharArray, value: Long) {
        for (index in 0 until 16) chars[index] = "0123456789abcdef"[((value ushr (60 - 4 * index)) and 0xF).toInt()]
    }
}
