// Stand-in for the core library's bundle builder (androidx.core.os.bundleOf).
package androidx.core.os

import android.os.Bundle

fun bundleOf(): Bundle = Bundle()
