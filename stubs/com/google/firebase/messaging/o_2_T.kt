// Stand-in for an obfuscated factory that fails with the message it was built with.
package com.google.firebase.messaging

import internals.InstanceFactory

class o_2(@JvmField val message: String, @JvmField val kind: Int) : InstanceFactory {
    override fun construct(): Any? = throw IllegalStateException(message)
}
