// Stand-in for a compose mutable state holder.
package state

class ValueHolder(var value: Any?)
