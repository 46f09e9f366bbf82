// Stand-in for the messaging SDK's result callback and message encoder.
package com.google.firebase.messaging

import java.io.OutputStream
import org.json.JSONObject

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
