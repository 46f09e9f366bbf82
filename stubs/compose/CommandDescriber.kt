// Stand-in for the text field's log describer of edit commands; marks the failing one.
package compose

class CommandDescriber(kind: Int, private val failed: Any?, owner: Any?) : (Any?) -> CharSequence {
    override fun invoke(command: Any?) = (if (command === failed) " > " else "   ") + command
}
