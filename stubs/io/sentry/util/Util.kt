// Stand-ins for the outside code in package io.sentry.util.
package io.sentry.util

import java.security.SecureRandom

// Stand-in for the error-reporting SDK's random source, hex writer and evaluator (obfuscated names).
interface c_2 {
    fun h(): Any?
}

class RandomSource(private val random: SecureRandom) {
    fun b(bytes: ByteArray) = random.nextBytes(bytes)
}

object h_2 {
    private val source = RandomSource(SecureRandom())

    fun a(): RandomSource = source
}

object k_2 {
    /** Writes [value] as 16 lower-case hex digits. */
    fun a(chars: CharArray, value: Long) {
        for (index in 0 until 16) chars[index] = "0123456789abcdef"[((value ushr (60 - 4 * index)) and 0xF).toInt()]
    }
}
