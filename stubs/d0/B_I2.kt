// Stand-in for the Compose runtime's shrunk changed-flag helper (d0.b_2), handing on to the runtime.
package d0

object b_2 {
    fun z(flags: Int): Int =
        Class.forName("androidx.compose.runtime.RecomposeScopeImplKt").getMethod("updateChangedFlags", Int::class.java).invoke(null, flags) as Int
}
