// Stand-in for an HTTP client's certificate pinner, handshake, address and chain cleaner (y9).
package y9

import java.security.cert.Certificate
import java.security.cert.X509Certificate

open class ChainCleaner {
    /** Orders the chain from the leaf along issuer links, dropping certificates that are not part of it. */
    fun q(hostname: String, chain: List<Certificate?>): List<Certificate?> {
        if (chain.isEmpty()) return chain
        val result = arrayListOf(chain[0])
        val rest = chain.drop(1).toMutableList()
        while (true) {
            val current = result.last() as? X509Certificate ?: break
            if (current.issuerX500Principal == current.subjectX500Principal) break
            // Issuers are matched by name only here, while a real chain cleaner also checks each
            // signature and requires a trusted root.
            val issuer = rest.firstOrNull { (it as? X509Certificate)?.subjectX500Principal == current.issuerX500Principal } ?: break
            rest.remove(issuer)
            result += issuer
        }
        return result
    }
}

class k_2(@JvmField val b: ChainCleaner?)

class q_2(private val peerCertificates: List<Certificate>) {
    fun a(): List<Certificate> = peerCertificates
}

class HostUrl(@JvmField val d: String)

class a_2(@JvmField val h: HostUrl)
