// Stand-in for the component runtime that hosts registered components.
package components

open class ComponentHost
