// Stand-in for the SDK's identity injector default callback (io.intercom.android.sdk).
package io.intercom.android.sdk

class AppIdentityInjector {
    companion object {
        @JvmStatic fun j(): Any = Unit
    }
}
