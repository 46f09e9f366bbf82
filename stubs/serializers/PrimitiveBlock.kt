// Stand-in for the lazily built primitive descriptors (serializers).
package serializers

import descriptors.SerialDescriptorBuilder

class PrimitiveBlock(val kind: Int) : () -> Any? {
    override fun invoke(): Any? = SerialDescriptorBuilder("primitive$kind")
}
