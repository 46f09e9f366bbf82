// Stand-in for the help-desk SDK's carousel screen: applies the system-bar insets as padding.
package io.intercom.android.sdk.activities

import android.view.View

class IntercomCarouselActivity {
    companion object {
        @JvmStatic
        fun j(view: View, insets: P1.I0_2): P1.I0_2 {
            val bars = insets.a.g(7)
            view.setPadding(view.paddingLeft, bars.b, view.paddingRight, bars.d)
            return insets
        }
    }
}
