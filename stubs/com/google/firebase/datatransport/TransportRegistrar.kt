// Stand-in for the transport registrar: builds a transport factory for the container's context.
package com.google.firebase.datatransport

import android.content.Context

class TransportFactory(val context: Context?, val backend: String)

class TransportRegistrar {
    companion object {
        @JvmStatic fun a(request: H6.t_2?): Any? = TransportFactory(request?.get(Context::class.java) as Context?, "cct")
        @JvmStatic fun b(request: H6.t_2?): Any? = TransportFactory(request?.get(Context::class.java) as Context?, "legacy")
        @JvmStatic fun c(request: H6.t_2?): Any? = TransportFactory(request?.get(Context::class.java) as Context?, "default")
    }
}
