package io.sentry.android.replay

import android.view.View
import java.lang.ref.WeakReference
import kotlin.jvm.internal.Lambda

// Tests whether a weak reference still points to the given view.
class WeakViewMatcher(val view: View, val kind: Int) : Lambda<Any?>(1), Function1<Any?, Any?> {
    /**
     * Both branches compare the referent with equals; a cleared reference gives null, so it never
     * matches a non-null view.
     */
    override fun invoke(p1: Any?): Any? = if (kind == 0) {
        (p1 as WeakReference<*>).get() == view
    } else {
        (p1 as WeakReference<*>).get() == view
    }
}
