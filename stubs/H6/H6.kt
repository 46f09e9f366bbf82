// Stand-in for the app platform's component container and factory (H6).
package H6

class t_2(private val components: Map<Class<*>, Any?>) {
    fun get(type: Class<*>): Any? = components[type]
}

interface e_2 {
    fun g(request: t_2?): Any?
}
