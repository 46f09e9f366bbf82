// Stand-ins for the outside code in package state.
package state

// Stand-in for the marker of a not-yet-set value (state).
object DefaultValue

// Stand-in for a compose mutable state holder.
typealias ValueHolder = d0.b0_2
