// Stand-ins for the outside code in package editing.
package editing

import gap.GapText
import textinput.StyledText
import textinput.TextSpan
import util.TextHelpers

// Stand-in for the text field's edit buffer and edit command, the buffer value and its text.
fun interface EditCommand {
    fun applyTo(buffer: EditBuffer)
}

class EditBuffer(initial: String, @JvmField var selectionStart: Int, @JvmField var selectionEnd: Int) {
    @JvmField
    val text = GapText(initial)

    private var composition: TextSpan? = null

    fun composition() = composition

    fun setComposition(start: Int, end: Int) {
        composition = TextSpan(TextHelpers.packRange(start, end))
    }

    fun setSelection(start: Int, end: Int) {
        selectionStart = start
        selectionEnd = end
    }

    fun replace(start: Int, end: Int, value: String) {
        text.replace(start, end, value)
        setSelection(start + value.length, start + value.length)
        composition = null
    }
}

class IntSizeValue(@JvmField val text: StyledText, @JvmField val selection: Long, @JvmField val composition: TextSpan?)

// Stand-in for the text-editing state helpers.
object EditingStateUtils {
    @JvmStatic
    fun putPair(first: Int, map: HashMap<String, Any?>, firstKey: String, second: Int, secondKey: String) {
        map[firstKey] = first
        map[secondKey] = second
    }
}
