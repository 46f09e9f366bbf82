// Stand-in for the plug-in's method-call result and its text-input handler.
package plugin

import channel.MethodCall
import channel.MethodCallHandler
import channel.MethodResult

interface ChannelResult : MethodResult

class TextInputHandler(@JvmField val kind: Int, @JvmField val owner: Any?) : MethodCallHandler {
    override fun onMethodCall(call: MethodCall, result: MethodResult) {
        if (call.method.startsWith("TextInput.")) result.success(null) else result.notImplemented()
    }
}
