// Stand-in for the 32-hex-digit trace (event) id.
package io.sentry.protocol

import java.util.UUID

class t_2(private val id: String = UUID.randomUUID().toString().replace("-", "")) {
    override fun toString(): String = id
}
