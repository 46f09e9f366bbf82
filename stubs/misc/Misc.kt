// Stand-in for the key-code pair of a pressed key and a surface-sync completion callback.
package misc

class KeyCodes(@JvmField val physicalKey: Long, @JvmField val logicalKey: Long)

class SyncCallback(kind: Int) : Runnable {
    override fun run() {}
}
