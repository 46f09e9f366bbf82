// Stand-ins for the outside code in package d1.
package d1

// Stand-in for a network request with error fields and its interceptor (d1).
class r_2(@JvmField val a: Any?, @JvmField val b: Any?, @JvmField val c: Any?, @JvmField val d: Any?, @JvmField val e: Any?)

class InterceptedResponse(@JvmField val m: Any?)

fun interface e_2 {
    fun a(request: r_2): InterceptedResponse
}

// Stand-in for Compose UI's text style (d1).
open class TextStyle
