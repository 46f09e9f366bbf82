// Stand-in for the dependency-injection provider interface.
package di

interface InstanceProvider {
    fun get(): Any?
}
