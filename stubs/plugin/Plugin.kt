// Stand-ins for the outside code in package plugin.
package plugin

import channel.MethodCall
import channel.MethodCallHandler
import channel.MethodResult

// Stand-in for the plug-in's method-call result and its text-input handler.
interface ChannelResult : MethodResult

class TextInputHandler(kind: Int, owner: Any?) : MethodCallHandler {
    override fun onMethodCall(call: MethodCall, result: MethodResult) {
        if (call.method.startsWith("TextInput.")) result.success(null) else result.notImplemented()
    }
}

// Stand-in for the plug-in's picked-result handler and result item.
class ResultItem

interface ResultHandler {
    fun deliver(value: Any?)

    fun fail(error: Exception?)
}
