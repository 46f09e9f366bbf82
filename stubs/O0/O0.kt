// Stand-ins for the outside code in package O0.
package O0

// Stand-in for Compose UI's shrunk node callback (O0.i_2).
interface i_2 : () -> Any?

// Stand-in for Compose UI node helpers (O0): traversal, composition locals, draw scope, host view.
enum class A0_2 { ContinueTraversal, SkipSubtreeAndContinueTraversal, CancelTraversal }

open class H_2 {
    var density: l1.c_2? = null

    fun b0(value: l1.c_2) {
        density = value
    }
}

class J_2(override val density: Float, @JvmField val m: y0.DrawContext) : y0.e_2() {
    override fun B(): y0.DrawContext = m

    fun a() {
        m.G().s("content")
    }
}

open class LocalsNode {
    @JvmField var B: Any? = null
    @JvmField var C: Any? = null
    val locals = HashMap<Any?, Any?>()
}

class h0_2(@JvmField val size: Long)

object f_2 {
    /** Visits the descendants of [node]; a skipped child's subtree is left out, cancel stops the walk. */
    fun B(node: s0.e_2, visit: (Any?) -> Any?): Boolean {
        for (child in node.children.toList()) {
            when (visit(child)) {
                A0_2.CancelTraversal -> return false
                A0_2.ContinueTraversal -> if (!B(child, visit)) return false
                else -> {}
            }
        }
        return true
    }

    fun i(node: LocalsNode, key: P0.LocalKey): Any? = if (node.locals.containsKey(key)) node.locals[key] else key.defaultValue
}
