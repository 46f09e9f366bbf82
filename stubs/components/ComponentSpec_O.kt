// Stand-in for the app platform's component description (components).
package components

class ComponentSpec(
    val name: String?,
    val providedInterfaces: Set<Any>,
    val dependencies: Set<Any>,
    val instantiation: Int,
    val type: Int,
    val factory: (Any?) -> Any?,
    val publishedEvents: Set<Class<*>>,
)
