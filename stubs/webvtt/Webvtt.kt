// Stand-in for the subtitle library's WebVTT header check, CSS tokenizer, style and cue decoder.
package webvtt

import bytes.ByteReader
import java.nio.charset.StandardCharsets
import java.util.regex.Matcher
import java.util.regex.Pattern
import media.MediaParseException

object WebvttHeader {
    private val header = Pattern.compile("^\uFEFF?WEBVTT([ \t].*)?$")

    @JvmStatic
    fun validate(reader: ByteReader) {
        val line = reader.readLine(StandardCharsets.UTF_8)
        if (line == null || !header.matcher(line).matches()) throw MediaParseException("Expected WEBVTT. Got $line")
    }
}

class CssParser {
    @JvmField
    val builder = StringBuilder()

    @JvmField
    val buffer = ByteReader()

    companion object {
        @JvmField
        val voicePattern: Pattern = Pattern.compile("\\[voice=\"([^\"]*)\"\\]")

        @JvmField
        val fontSizePattern: Pattern = Pattern.compile("^((?:[0-9]*\\.)?[0-9]+)(px|em|%)$")

        // Besides ASCII letters and digits, this accepts any Unicode letter or digit and '%',
        // which the library's identifier parser rejects.
        private fun isNameChar(c: Char) = c.isLetterOrDigit() || c in "#-._%"

        @JvmStatic
        fun skipWhitespace(input: ByteReader) {
            while (input.bytesLeft() > 0) {
                val c = input.data[input.position].toInt().toChar()
                if (c.isWhitespace()) {
                    input.setPosition(input.position + 1)
                } else if (c == '/' && input.bytesLeft() >= 2 && input.data[input.position + 1].toInt().toChar() == '*') {
                    var p = input.position + 2
                    while (p < input.limit && !(input.data[p - 1].toInt().toChar() == '*' && input.data[p].toInt().toChar() == '/')) p++
                    input.setPosition(minOf(p + 1, input.limit))
                } else {
                    return
                }
            }
        }

        @JvmStatic
        fun readIdentifier(input: ByteReader, builder: StringBuilder): String {
            builder.setLength(0)
            while (input.bytesLeft() > 0 && isNameChar(input.data[input.position].toInt().toChar())) {
                builder.append(input.readUnsignedByte().toChar())
            }
            return builder.toString()
        }

        @JvmStatic
        fun nextToken(input: ByteReader, builder: StringBuilder): String? {
            skipWhitespace(input)
            if (input.bytesLeft() == 0) return null
            val name = readIdentifier(input, builder)
            return if (name != "") name else input.readUnsignedByte().toChar().toString()
        }
    }
}

class CssStyle {
    @JvmField var targetId = ""
    @JvmField var targetTag = ""
    @JvmField var targetClasses: Set<String> = emptySet()
    @JvmField var targetVoice = ""
    @JvmField var fontFamily: String? = null
    @JvmField var fontColor = 0
    @JvmField var hasFontColor = false
    @JvmField var backgroundColor = 0
    @JvmField var hasBackgroundColor = false
    @JvmField var underline = -1
    @JvmField var bold = -1
    @JvmField var italic = -1
    @JvmField var fontSize = 0f
    @JvmField var fontSizeUnit = -1
    @JvmField var rubyPosition = -1
    @JvmField var combineUpright = false
}

class CueEntry(
    @JvmField val id: String?,
    @JvmField val startUs: Long,
    @JvmField val endUs: Long,
    @JvmField val text: String,
    @JvmField val styles: List<CssStyle>,
)

object CueDecoder {
    @JvmField
    val headerPattern: Pattern = Pattern.compile("^(\\S+)\\s+-->\\s+(\\S+)(.*)?$")

    private val tag = Regex("<([^>]*)>")

    /**
     * A timestamp without a fractional part fails here and its cue is dropped, while the library
     * accepts it as whole seconds.
     */
    private fun timeUs(text: String): Long {
        val parts = text.split(":")
        val minutes = parts.dropLast(1).fold(0L) { total, part -> total * 60 + part.toLong() }
        val seconds = parts.last().split(".")
        return ((minutes * 60 + seconds[0].toLong()) * 1000 + seconds[1].toLong()) * 1000
    }

    @JvmStatic
    fun parseCue(id: String?, matcher: Matcher, reader: ByteReader, styles: List<*>): CueEntry? {
        val start: Long
        val end: Long
        try {
            start = timeUs(matcher.group(1)!!)
            end = timeUs(matcher.group(2)!!)
        } catch (e: RuntimeException) {
            return null
        }
        val lines = ArrayList<String>()
        while (true) {
            val line = reader.readLine(StandardCharsets.UTF_8)
            if (line.isNullOrEmpty()) break
            lines.add(line.trim())
        }
        val raw = lines.joinToString("\n")
        val tags = tag.findAll(raw).map { it.groupValues[1].trim() }.filter { !it.startsWith("/") }.toList()
        val matched = styles.filterIsInstance<CssStyle>().filter { style ->
            (style.targetId == "" || style.targetId == id) &&
                (style.targetTag == "" && style.targetClasses.isEmpty() ||
                    tags.any { t ->
                        val parts = t.substringBefore(' ').split(".")
                        (style.targetTag == "" || style.targetTag == parts[0]) && parts.drop(1).containsAll(style.targetClasses)
                    })
        }
        return CueEntry(id, start, end, raw.replace(tag, ""), matched)
    }
}
