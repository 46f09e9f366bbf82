// Stand-in for a one-argument function interface (k5).
package k5

interface e_2 {
    fun apply(argument: Any?): Any?
}
