// Stand-in for the serialization library's deserializer.
package serial

fun interface Deserializer {
    fun deserialize(value: Any?): Any?
}
