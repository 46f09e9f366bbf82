// Stand-in for the plug-in method channel bound to a name on a messenger, and its standard codec.
package channel

import bindings.MessengerHost

open class StandardCodec {
    companion object {
        @JvmField
        val INSTANCE = StandardCodec()
    }
}

class MethodChannelLink(private val messenger: MessengerHost?, @JvmField val name: String, @JvmField val codec: StandardCodec, @JvmField val taskQueue: Any?) {
    fun setHandler(handler: Any?) {
        messenger!!.handlers[name] = handler
    }
}
