// Stand-ins for the outside code in package io.intercom.android.sdk.
package io.intercom.android.sdk

// Stand-in for the SDK's identity injector default callback (io.intercom.android.sdk).
class AppIdentityInjector {
    companion object {
        @JvmStatic fun j(): Any = Unit
    }
}

// Stand-in for the chat SDK's status callback.
interface IntercomStatusCallback {
    fun onSuccess()
    fun onFailure(intercomError: IntercomError)
}
