// Stand-in for the REST converter factory that holds a serialization format.
package serialization

class FormatHolder(@JvmField val format: Any?)
