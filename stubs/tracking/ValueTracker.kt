// Stand-in for a tracked integer value.
package tracking

class ValueTracker(@JvmField var value: Int)
