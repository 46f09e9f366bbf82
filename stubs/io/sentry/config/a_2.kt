// Stand-in for a per-view listener registry (obfuscated name in the error-reporting SDK's config package).
package io.sentry.config

import android.view.View
import java.util.WeakHashMap

class ListenerHolder {
    @JvmField val a = ArrayList<Any?>()
}

class a_2 {
    companion object {
        private val holders = WeakHashMap<View, ListenerHolder>()

        @JvmStatic
        fun t(view: View): ListenerHolder = synchronized(holders) { holders.getOrPut(view) { ListenerHolder() } }
    }
}
