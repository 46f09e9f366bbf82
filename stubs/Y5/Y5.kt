// Stand-in for the task library (Y5): a task and its continuation.
package Y5

open class i_2

interface a_2 {
    fun G(argument: i_2?): Any?
}
