// Stand-in for the services' named, versioned API feature.
package features

class ApiFeature(@JvmField val name: String, private val versionNumber: Long) {
    fun version() = versionNumber
}
