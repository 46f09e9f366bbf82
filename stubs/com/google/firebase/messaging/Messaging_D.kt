// Stand-in for the messaging client's auto-init flag and the intent service handling messages.
package com.google.firebase.messaging

import android.content.Intent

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
