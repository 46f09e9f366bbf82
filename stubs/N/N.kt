// Stand-in for a bring-into-view responder node (N) on its scroll controller.
package N

class i_2(@JvmField val A: app.animation.ScrollController) {
    companion object {
        /** The supplied bounds, else the whole area of the coordinates. */
        @JvmStatic
        fun I0(node: i_2, coordinates: O0.h0_2, bounds: A.t_2): v0.c_2? =
            bounds.invoke() ?: v0.c_2(0f, 0f, (coordinates.size shr 32).toFloat(), (coordinates.size and 0xFFFFFFFFL).toFloat())
    }
}
