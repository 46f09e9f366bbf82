// Stand-in for the emoji library's metadata loaders and the callback that shuts the load pool down.
package fontload

import android.content.Context
import android.net.Uri
import java.util.concurrent.Executor
import java.util.concurrent.ThreadPoolExecutor

interface MetadataLoader {
    fun load(callback: LoadCallbackWrapper)
}

class FontMetadataLoader(@JvmField val context: Context, @JvmField val authority: String) : MetadataLoader {
    @JvmField val lock = Any()
    @JvmField var executor: Executor? = null

    override fun load(callback: LoadCallbackWrapper) {
        // The emoji library makes its own background executor when none is set; here a null
        // executor throws.
        synchronized(lock) { executor!! }.execute {
            try {
                callback.onLoaded(context.contentResolver.openInputStream(Uri.parse("content://$authority"))!!.use { it.readBytes() })
            } catch (t: Throwable) {
                callback.onFailed(t)
            }
        }
    }
}

class LoadCallbackWrapper(@JvmField val callback: android.support.v4.media.session.e_2, @JvmField val pool: ThreadPoolExecutor) {
    fun onLoaded(data: Any?) {
        try { callback.w(data) } finally { pool.shutdown() }
    }

    fun onFailed(error: Throwable) {
        try { callback.v(error) } finally { pool.shutdown() }
    }
}
