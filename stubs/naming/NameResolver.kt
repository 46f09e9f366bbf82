// Stand-in for a shrunk name resolver and its result (naming).
package naming

interface Resolution

interface NameResolver {
    fun resolve(name: String): Resolution
}
