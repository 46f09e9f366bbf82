// Stand-in for package-info flag helpers (C2).
package C2

import android.content.pm.PackageManager

object b_2 {
    fun c(): Int = PackageManager.GET_META_DATA
}
