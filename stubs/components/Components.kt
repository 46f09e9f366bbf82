// Stand-ins for the outside code in package components.
package components

// Stand-in for the component runtime that hosts registered components.
open class ComponentHost

// Stand-in for the app platform's component description (components).
class ComponentSpec(
    val name: String?,
    val providedInterfaces: Set<Any>,
    val dependencies: Set<Any>,
    val instantiation: Int,
    val type: Int,
    val factory: (Any?) -> Any?,
    val publishedEvents: Set<Class<*>>,
)
