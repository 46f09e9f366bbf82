// Stand-in for the installations registrar: builds the installations service from the container.
package com.google.firebase.installations

class Installations(val container: H6.t_2?)

class FirebaseInstallationsRegistrar {
    companion object {
        @JvmStatic fun a(request: H6.t_2?): Any? = Installations(request)
    }
}
