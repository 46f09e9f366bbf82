// Stand-in for the plug-in method channel's call, handler and result types.
package channel

class MethodCall(@JvmField val method: String, @JvmField val arguments: Any?) {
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
