// Stand-in for the shrunk lifecycle owner (androidx.lifecycle.z_2).
package androidx.lifecycle

interface z_2 : LifecycleOwner
