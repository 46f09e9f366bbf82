// Stand-in for the shrunk JSON configuration builder (x7).
package x7

open class n_2 {
    var ignoreUnknownKeys = false
}
