// Stand-in for a bounds supplier (A).
package A

fun interface t_2 {
    fun invoke(): v0.c_2?
}
