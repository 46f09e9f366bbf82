// Stand-in for the saveable-state scope and saver.
package saveable

interface SaveScope

interface StateSaver {
    fun save(scope: SaveScope, value: Any?): Any?
    fun restore(value: Any?): Any?
}
