// Stand-in for Compose UI's semantics receiver (W0): holds the properties set on it.
package W0

open class ContentScope {
    val properties = mutableMapOf<String, Any?>()
}
