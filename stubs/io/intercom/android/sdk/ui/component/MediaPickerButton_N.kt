// Stand-in for the media picker button's composable callbacks (io.intercom.android.sdk.ui.component).
package io.intercom.android.sdk.ui.component

import activity.ResultLauncher
import async.LaunchScope

class MediaPickerButtonCTAStyle

object MediaPickerButtonKt {
    @JvmStatic fun defaultOnClick(): Any = Unit

    @JvmStatic
    fun d(scope: LaunchScope, onResult: Function1<Any?, Unit>, launcher: ResultLauncher, style: MediaPickerButtonCTAStyle, uris: List<*>): Any {
        onResult(uris)
        return Unit
    }
}
