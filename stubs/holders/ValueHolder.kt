// Stand-in for a plain value holder (holders).
package holders

class ValueHolder(var value: Any?)
