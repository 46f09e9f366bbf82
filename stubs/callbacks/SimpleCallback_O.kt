// Stand-in for a shrunk release callback interface (callbacks).
package callbacks

interface SimpleCallback {
    fun release()
}
