// Stand-ins for the outside code in package messaging.
package messaging

import binary.BinaryReply
import channel.MethodCall
import channel.MethodCallHandler
import channel.MethodResult
import channels.ReplyForwarder
import engine.EngineMessenger
import java.io.ByteArrayOutputStream
import java.io.DataOutputStream
import java.nio.ByteBuffer
import org.json.JSONArray
import org.json.JSONObject

// Stand-in for the engine's message channels and codecs (binary messages, JSON method calls).
fun interface ByteMessageHandler {
    fun onMessage(buffer: ByteBuffer, reply: BinaryReply)
}

fun interface MessageHandler {
    fun onMessage(message: Any?, reply: ReplyForwarder)
}

open class PigeonCodec {
    fun encode(value: Any?): ByteBuffer? {
        if (value == null) return null
        val bytes = ByteArrayOutputStream()
        write(DataOutputStream(bytes), value)
        return ByteBuffer.wrap(bytes.toByteArray())
    }

    /**
     * Trailing bytes are ignored here, while Flutter's standard codec rejects a message that has
     * bytes left after the value.
     */
    fun decode(buffer: ByteBuffer?): Any? = if (buffer == null || !buffer.hasRemaining()) null else read(buffer)

    /**
     * Sizes here are fixed four-byte big-endian ints and doubles get no padding, while Flutter's
     * standard codec writes a variable-length size in native byte order and aligns doubles to
     * eight bytes.
     */
    private fun write(out: DataOutputStream, value: Any?) {
        when (value) {
            null -> out.write(0)
            true -> out.write(1)
            false -> out.write(2)
            is Int -> { out.write(3); out.writeInt(value) }
            is Long -> { out.write(4); out.writeLong(value) }
            is Double -> { out.write(6); out.writeDouble(value) }
            is String -> { val b = value.toByteArray(); out.write(7); out.writeInt(b.size); out.write(b) }
            is List<*> -> { out.write(12); out.writeInt(value.size); value.forEach { write(out, it) } }
            is Map<*, *> -> { out.write(13); out.writeInt(value.size); value.forEach { (k, v) -> write(out, k); write(out, v) } }
            else -> throw IllegalArgumentException("Unsupported value: $value")
        }
    }

    private fun read(b: ByteBuffer): Any? = when (val type = b.get().toInt()) {
        0 -> null
        1 -> true
        2 -> false
        3 -> b.int
        4 -> b.long
        6 -> b.double
        7 -> String(ByteArray(b.int).also { b.get(it) })
        12 -> List(b.int) { read(b) }
        13 -> HashMap<Any?, Any?>().apply { repeat(b.int) { put(read(b), read(b)) } }
        else -> throw IllegalArgumentException("Message corrupted, type $type")
    }
}

class JsonMethodCodec {
    fun decodeMethodCall(message: ByteBuffer): MethodCall {
        val json = JSONObject(String(ByteArray(message.remaining()).also { message.get(it) }))
        return MethodCall(json.getString("method"), unwrap(json.opt("args")))
    }

    fun encodeSuccessEnvelope(result: Any?): ByteBuffer = bytes(JSONArray().put(JSONObject.wrap(result)))

    fun encodeErrorEnvelope(code: String, message: String?, details: Any?): ByteBuffer =
        bytes(JSONArray().put(code).put(JSONObject.wrap(message)).put(JSONObject.wrap(details)))

    private fun bytes(json: JSONArray) = ByteBuffer.wrap(json.toString().toByteArray())

    private fun unwrap(v: Any?): Any? = when (v) {
        null, JSONObject.NULL -> null
        is JSONObject -> v.keys().asSequence().associateWith { unwrap(v.get(it)) }
        is JSONArray -> List(v.length()) { unwrap(v.get(it)) }
        else -> v
    }

    companion object {
        @JvmField val INSTANCE = JsonMethodCodec()
    }
}

class MethodCallChannel(private val messenger: EngineMessenger, private val name: String, private val codec: JsonMethodCodec, taskQueue: Any?) {
    fun setMethodCallHandler(handler: MethodCallHandler?) {
        // Handler exceptions are not caught and the task queue is ignored here, while Flutter's
        // MethodChannel answers a thrown exception with an error envelope and runs on the given
        // queue.
        messenger.setMessageHandler(name, handler?.let { h -> ByteMessageHandler { message, reply ->
            h.onMethodCall(codec.decodeMethodCall(message), object : MethodResult {
                override fun success(result: Any?) = reply.reply(codec.encodeSuccessEnvelope(result))
                override fun error(errorCode: String, errorMessage: String?, errorDetails: Any?) = reply.reply(codec.encodeErrorEnvelope(errorCode, errorMessage, errorDetails))
                override fun notImplemented() = reply.reply(null)
            })
        } })
    }
}

// Stand-in for the engine messenger that generated channels send argument lists through.
fun interface Messenger {
    fun send(channel: String, message: Any?, reply: (Any?) -> Unit)
}
