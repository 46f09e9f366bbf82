// Stand-in for the shrunk navigation helpers (H9): a destination's parent chain.
package H9

object m {
    fun z(destination: z3.v_2): Sequence<z3.v_2> = generateSequence(destination) { it.o }
}
