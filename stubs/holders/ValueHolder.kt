// Stand-in for a plain value holder (holders): the one of package state.
package holders

typealias ValueHolder = state.ValueHolder
