// Stand-in for the JSON element model and its lazily built descriptors (json).
package json

import descriptors.SerialDescriptorBuilder

interface JsonNode

class SerialBlock(deferred: () -> Any?) {
    val original by lazy(deferred)
}

class ObjectDescriptorBlock(val kind: Int) : () -> Any? {
    override fun invoke(): Any? = SerialDescriptorBuilder(if (kind == 0) "kotlin.collections.LinkedHashMap" else "kotlin.collections.ArrayList")
}
