// Stand-in for the transport runtime's destination (backend name) and the event sent to it.
package transport

class TransportEvent(@JvmField val backendName: String)

class TransportContext(@JvmField val payload: Any?)
