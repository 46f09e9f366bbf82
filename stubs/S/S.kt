// Stand-in for text field internals (S): cursor state, field state and layout holder.
package S

class l_2(@JvmField val c: z.d_2)

class v_2 {
    @JvmField var h: e1.y_2? = null
    @JvmField var i: e1.k_2? = null
    @JvmField var c: app.animation.Renderer? = null
    @JvmField var d: Q.D_2? = null
    @JvmField var e: Any? = null
    @JvmField var f: Any? = null
    @JvmField var g: P0.d1_2? = null
}

class f_2(@JvmField val a: O0.LocalsNode?)
