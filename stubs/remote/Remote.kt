// Stand-in for the services' listener holder and key, remote call and status runnable.
package remote

import callbacks.CallbackTarget

class ListenerKey(@JvmField val listener: Any?, @JvmField val type: String) {
    // Equal when they hold the very same listener object and the same type.
    override fun equals(other: Any?) = other is ListenerKey && listener === other.listener && type == other.type
    override fun hashCode() = 31 * System.identityHashCode(listener) + type.hashCode()
}

class ListenerHolder(@JvmField var listener: Any?, @JvmField var key: Any?)

interface RemoteCall {
    fun accept(client: Any?, source: Any?)
}

class StatusRunnable(private val target: Any?, private val status: Int, kind: Int) : Runnable {
    override fun run() = (target as CallbackTarget).onResult(status)
}
