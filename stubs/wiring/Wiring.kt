// Stand-ins for the outside code in package wiring.
package wiring

import injection.Provider

// Stand-in for the plug-in channel's reply object: records the reply envelope it was given.
open class ChannelResult : plugin.ChannelResult {
    var replied = false
    var reply: List<Any?>? = null

    override fun success(result: Any?) {
        replied = true
        reply = listOf(result)
    }

    override fun error(errorCode: String, errorMessage: String?, errorDetails: Any?) {
        replied = true
        reply = listOf(errorCode, errorMessage, errorDetails)
    }

    override fun notImplemented() {
        replied = true
        reply = null
    }
}

// Stand-in for the transport runtime's generated dependency factories (instance and composite providers).
class InstanceFactory(val kind: Int, val instance: Any) : Provider

class CompositeFactory(val first: Any, val second: Any, val third: Any, val kind: Int) : Provider
