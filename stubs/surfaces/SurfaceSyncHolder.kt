// Stand-in for a surface view holder that keeps its current sync group.
package surfaces

import android.window.SurfaceSyncGroup

class SurfaceSyncHolder {
    @JvmField var syncGroup: SurfaceSyncGroup? = null
}
