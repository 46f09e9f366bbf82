package util

/** The trusted certificates: the project's own, generated from fixed seeds (no real signing key). */
object KnownCerts {
    @JvmField
    val CERTS: Array<SignatureCert> = arrayOf(generated(0x5EED01L), generated(0x5EED02L))

    /**
     * java.util.Random with a fixed seed yields the same 64 bytes on every run.
     */
    private fun generated(seed: Long): SignatureCert = RawSignatureCert(ByteArray(64).also { java.util.Random(seed).nextBytes(it) })
}
