// Stand-in for a shrunk runnable that hands a payload to its target.
package runnables

import callbacks.CallbackTarget

class ResultRunnable(@JvmField val kind: Int, @JvmField val target: Any?, @JvmField val payload: Any?) : Runnable {
    override fun run() = (target as CallbackTarget).onResult(payload)
}
