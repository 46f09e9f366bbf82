package util

// A certificate held as the raw bytes of a package signature.
class RawSignatureCert(override val bytes: ByteArray) : SignatureCert()
