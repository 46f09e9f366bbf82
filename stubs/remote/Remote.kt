// Stand-in for the services' listener holder and key, remote call and status runnable.
package remote

import callbacks.CallbackTarget

class ListenerKey(@JvmField val listener: Any?, @JvmField val type: String)

class ListenerHolder(@JvmField var listener: Any?, @JvmField var key: Any?)

interface RemoteCall {
    fun accept(client: Any?, source: Any?)
}

class StatusRunnable(private val target: Any?, private val status: Int, kind: Int) : Runnable {
    override fun run() = (target as CallbackTarget).onResult(status)
}
