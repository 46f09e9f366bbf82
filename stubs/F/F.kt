// Stand-in for an internal-error reporter (F) that records messages.
package F

object a_2 {
    val reported = mutableListOf<String>()

    fun c(message: String) {
        reported += message
    }
}
