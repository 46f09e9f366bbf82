// Stand-ins for the outside code in package W0.
package W0

// Stand-in for Compose UI's semantics receiver (W0): holds the properties set on it.
open class ContentScope {
    val properties = mutableMapOf<String, Any?>()
}

// Stand-in for Compose UI's semantics receiver under its short name (W0.v_2).
open class v_2 : ContentScope()
