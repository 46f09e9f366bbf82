// Stand-in for the media library's byte reader, checks, colour parser and result consumer.
package bytes

import android.graphics.Color
import android.util.Log
import java.nio.charset.Charset

class ByteReader {
    @JvmField
    var data = ByteArray(0)

    @JvmField
    var limit = 0

    private var offset = 0

    val position: Int
        get() = offset

    /**
     * Sets the offset with no bounds check, unlike media3's ParsableByteArray, which rejects a
     * position below 0 or past the limit.
     */
    fun setPosition(position: Int) {
        offset = position
    }

    fun reset(limit: Int, data: ByteArray?) {
        this.data = data!!
        this.limit = limit
        offset = 0
    }

    fun bytesLeft() = limit - offset

    fun readUnsignedByte() = data[offset++].toInt() and 0xFF

    fun readInt() = (readUnsignedByte() shl 24) or (readUnsignedByte() shl 16) or (readUnsignedByte() shl 8) or readUnsignedByte()

    fun readString(length: Int, charset: Charset): String {
        val text = String(data, offset, length, charset)
        offset += length
        return text
    }

    fun readLine(charset: Charset): String? {
        if (bytesLeft() == 0) return null
        var end = offset
        while (end < limit && data[end] != '\n'.code.toByte() && data[end] != '\r'.code.toByte()) end++
        val line = String(data, offset, end - offset, charset)
        offset = end
        if (offset < limit && data[offset] == '\r'.code.toByte()) offset++
        if (offset < limit && data[offset] == '\n'.code.toByte()) offset++
        return line
    }
}

object Checks {
    @JvmStatic
    fun require(message: String, valid: Boolean) = require(valid) { message }

    @JvmStatic
    fun warn(tag: String, message: String) {
        Log.w(tag, message)
    }
}

fun interface ResultConsumer {
    fun accept(value: Any?)
}

object ColorParser {
    private val function = Regex("(rgba?)\\((.*)\\)")

    @JvmStatic
    fun parseCssColor(value: String, css: Boolean): Int {
        val text = value.replace(" ", "").lowercase()
        val call = function.matchEntire(text)
        if (call != null) {
            val parts = call.groupValues[2].split(",")
            require(parts.size == (if (call.groupValues[1] == "rgba") 4 else 3)) { "Invalid color: $value" }
            val alpha = if (parts.size == 3) 255 else if (css) (parts[3].toFloat() * 255).toInt() else parts[3].toInt()
            return Color.argb(alpha, parts[0].toInt(), parts[1].toInt(), parts[2].toInt())
        }
        if (text.startsWith("#")) {
            val hex = if (text.length == 4) text.drop(1).map { "$it$it" }.joinToString("") else text.drop(1)
            require(hex.length == 6 || hex.length == 8) { "Invalid color: $value" }
            val rgb = hex.substring(0, 6).toLong(16).toInt()
            val alpha = if (hex.length == 8) hex.substring(6).toInt(16) else 255
            return (alpha shl 24) or rgb
        }
        return Color.parseColor(text)
    }
}
