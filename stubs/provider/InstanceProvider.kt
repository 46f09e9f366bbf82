// Stand-in for the dependency-injection provider interface, typed (provider).
package provider

interface InstanceProvider<T> : di.InstanceProvider {
    override fun get(): T
}
