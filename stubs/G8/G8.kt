// Stand-ins for the outside code in package G8.
package G8

// Stand-in for the shrunk Kotlin library (G8): lazy value and its unset marker.
class y_2 private constructor() {
    companion object {
        @JvmField val a = y_2()
    }
}

class SynchronizedLazy(private val initializer: () -> Any?) {
    @JvmField @Volatile var n: Any? = y_2.a

    fun getValue(): Any? = synchronized(this) {
        if (n === y_2.a) n = initializer()
        n
    }
}
