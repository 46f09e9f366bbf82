// Stand-in for the listener reference kept by location callbacks and the plug-in messenger host.
package bindings

import remote.ListenerHolder

class CallbackRef(@JvmField var holder: Any?) {
    fun currentHolder() = holder as ListenerHolder
}

class MessengerHost : engine.EngineMessenger() {
    @JvmField
    val handlers = HashMap<String, Any?>()
}
