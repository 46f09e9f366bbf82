// Stand-in for a graphics-layer owner (h4) holding its layer.
package h4

class j_2(@JvmField val m: Any?)
