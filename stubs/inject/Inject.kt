// Stand-in for the dependency-injection provider types, under the names the platform bridge uses.
package inject

interface ObjectFactory : injection.Provider {
    fun get(): Any
}

typealias InstanceFactory = wiring.InstanceFactory
