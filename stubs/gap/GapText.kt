// Stand-in for the text field's gap buffer text.
package gap

class GapText(initial: String) {
    private val content = StringBuilder(initial)

    fun length() = content.length

    fun replace(start: Int, end: Int, value: String) {
        content.replace(start, end, value)
    }

    override fun toString() = content.toString()
}
