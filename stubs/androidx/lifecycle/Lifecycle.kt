// Stand-ins for the outside code in package androidx.lifecycle.
package androidx.lifecycle

// Stand-in for the lifecycle library's shrunk view model (androidx.lifecycle.b0_2).
class b0_2 : ViewModel()
