// Stand-in for a compat helper creating surface sync groups.
package compat

import android.window.SurfaceSyncGroup

object SurfaceSyncCompat {
    @JvmStatic
    fun newSyncGroup(): SurfaceSyncGroup = SurfaceSyncGroup("surface")
}
