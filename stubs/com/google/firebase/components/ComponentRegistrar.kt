// Stand-in for the app platform's component registrar.
package com.google.firebase.components

interface ComponentRegistrar {
    val components: List<*>
}
