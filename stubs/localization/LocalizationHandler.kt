// Stand-in for the engine's localization method handler: answers string resources by name.
package localization

import android.content.Context
import channel.MethodCall
import channel.MethodCallHandler
import channel.MethodResult
import app.platform.AppBridge

class LocalizationHandler(kind: Int, private val owner: AppBridge) : MethodCallHandler {
    override fun onMethodCall(call: MethodCall, result: MethodResult) {
        if (call.method != "Localization.getStringResource") return result.notImplemented()
        val context = owner.second as Context? ?: return result.success(null)
        // Any locale argument is ignored here, while the engine's own handler also honours a
        // requested locale.
        val id = context.resources.getIdentifier(call.argument("key") as String, "string", context.packageName)
        result.success(if (id == 0) null else context.getString(id))
    }
}
