// Stand-in for a serial class descriptor builder (descriptors): keeps its elements in order.
package descriptors

class SerialDescriptorBuilder(val serialName: String) {
    val elementNames = mutableListOf<String>()
    val elementDescriptors = mutableListOf<Any>()

    companion object {
        @JvmStatic
        fun element(builder: SerialDescriptorBuilder, name: String, descriptor: Any) {
            builder.elementNames += name
            builder.elementDescriptors += descriptor
        }
    }
}
