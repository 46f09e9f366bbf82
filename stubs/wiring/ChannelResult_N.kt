// Stand-in for the plug-in channel's reply object: records the reply envelope it was given.
package wiring

import channel.MethodResult

open class ChannelResult : MethodResult {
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
