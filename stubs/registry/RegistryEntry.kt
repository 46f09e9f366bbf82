// Stand-in for one entry of the component registry.
package registry

open class RegistryEntry
