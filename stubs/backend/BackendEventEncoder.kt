// Stand-in for a transport backend that decorates events before they are stored.
package backend

import transport.TransportContext

fun interface BackendEventEncoder {
    fun encode(event: TransportContext): Any?
}
