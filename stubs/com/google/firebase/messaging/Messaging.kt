// Stand-ins for the outside code in package com.google.firebase.messaging.
package com.google.firebase.messaging

import android.content.Intent
import com.google.gson.internal.ObjectConstructor
import java.io.OutputStream
import org.json.JSONObject

// Stand-in for the messaging SDK's result callback and message encoder.
class I_2(val kind: Int, val target: Any?) {
    @Suppress("UNCHECKED_CAST")
    fun a(result: Any?) {
        ((target as d0.b0_2).getValue() as (Any?) -> Any?).invoke(result)
    }
}

class s {
    fun A(message: o7.e_2, stream: OutputStream) {
        stream.write(JSONObject(message.fields).toString().toByteArray())
    }

    companion object {
        @JvmField val a = s()
    }
}

// Stand-in for the messaging client's auto-init flag and the intent service handling messages.
class FirebaseMessaging {
    class AutoInit {
        @Volatile private var enabled = true

        fun set(value: Boolean) {
            enabled = value
        }

        fun o(): Boolean = enabled
    }

    @JvmField val e = AutoInit()

    fun i(enabled: Boolean) = e.set(enabled)

    companion object {
        private val instance = FirebaseMessaging()

        // Fixed instance here; the real getInstance throws when no default app is initialized.
        @JvmStatic
        fun getInstance(): FirebaseMessaging = instance
    }
}

open class g_2 {
    @JvmField val handled = ArrayList<Intent?>()

    open fun handleIntent(intent: Intent?) {
        handled.add(intent)
    }
}

// Stand-in for an obfuscated factory that fails with the message it was built with.
class o_2(private val message: String, kind: Int) : ObjectConstructor<Any?> {
    override fun construct(): Any? = throw IllegalStateException(message)
}
