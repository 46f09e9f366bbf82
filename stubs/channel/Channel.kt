// Stand-ins for the outside code in package channel.
package channel

import bindings.MessengerHost

// Stand-in for the plug-in method channel bound to a name on a messenger, and its standard codec.
open class StandardCodec : messaging.PigeonCodec() {
    companion object {
        @JvmField
        val INSTANCE = StandardCodec()
    }
}

class MethodChannelLink(private val messenger: MessengerHost?, private val name: String, codec: StandardCodec, taskQueue: Any?) {
    fun setHandler(handler: Any?) {
        messenger!!.handlers[name] = handler
    }
}

// Stand-in for the plug-in method channel's call, handler and result types.
class MethodCall(@JvmField val method: String, @JvmField val arguments: Any?) {
    /**
     * Reads only Map arguments; Flutter's MethodCall also reads JSONObject ones.
     */
    fun argument(key: String): Any? = (arguments as Map<*, *>?)?.get(key)
}

fun interface MethodCallHandler {
    fun onMethodCall(call: MethodCall, result: MethodResult)
}

interface MethodResult {
    fun success(result: Any?)
    fun error(errorCode: String, errorMessage: String?, errorDetails: Any?)
    fun notImplemented()
}
