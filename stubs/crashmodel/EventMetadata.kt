// Stand-in for the crash reporter's event metadata (session, seconds, custom keys).
package crashmodel

data class EventMetadata(@JvmField val sessionId: String, @JvmField val timestampSeconds: Long, @JvmField val customKeys: Map<String, String>?)
