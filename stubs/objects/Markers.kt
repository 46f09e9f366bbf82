// Stand-in for the shrunk code's marker singletons (objects).
package objects

class DefaultMarker private constructor() {
    companion object {
        @JvmField val INSTANCE = DefaultMarker()
    }
}

class EmptyMarker private constructor() {
    companion object {
        @JvmField val INSTANCE = EmptyMarker()
    }
}

class EndMarker private constructor() {
    companion object {
        @JvmField val INSTANCE = EndMarker()
    }
}
