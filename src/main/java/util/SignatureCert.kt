package util

/**
 * A signing certificate compared by its encoded bytes: two certificates are equal when their bytes
 * are equal, whatever subclass holds them.
 */
abstract class SignatureCert {
    abstract val bytes: ByteArray

    override fun equals(other: Any?): Boolean = other is SignatureCert && bytes.contentEquals(other.bytes)

    override fun hashCode(): Int = bytes.contentHashCode()
}
