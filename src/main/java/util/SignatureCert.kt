package util

/** A signing certificate compared by its encoded bytes. */
abstract class SignatureCert {
    abstract val bytes: ByteArray

    /**
     * Compared by content, so separate instances with equal bytes match; hashCode follows the same
     * bytes.
     */
    override fun equals(other: Any?): Boolean = other is SignatureCert && bytes.contentEquals(other.bytes)

    override fun hashCode(): Int = bytes.contentHashCode()
}
