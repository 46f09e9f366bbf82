// Stand-in for shrunk helpers (M5): float bounds and ISO timestamps.
package M5

import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import java.util.TimeZone

object a_2 {
    fun e(value: Float, minimum: Float): Float = if (value < minimum) minimum else value

    fun g(value: Float, maximum: Float): Float = if (value > maximum) maximum else value

    fun B(date: Date): String = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'", Locale.ROOT)
        .apply { timeZone = TimeZone.getTimeZone("UTC") }.format(date)
}
