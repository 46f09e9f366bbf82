// Stand-in for the marker of a not-yet-set value (state).
package state

object DefaultValue
