// Stand-ins for the outside code in package io.intercom.android.sdk.ui.component.
package io.intercom.android.sdk.ui.component

import activity.ResultLauncher
import kotlinx.coroutines.CoroutineScope

// Stand-in for the help-desk SDK's shared UI components' preview and default callbacks (empty bodies, as in the originals).
object `ComposableSingletons$IntercomButtonKt$1` {
    @JvmStatic fun previewOnClick(): Any = Unit
}

object `ComposableSingletons$IntercomButtonKt$2` {
    @JvmStatic fun previewOnClick(): Any = Unit
}

object `ComposableSingletons$IntercomButtonKt$3` {
    @JvmStatic fun previewOnClick(): Any = Unit
}

object `ComposableSingletons$IntercomTopBarKt$1` {
    @JvmStatic fun previewOnClick(): Any = Unit
}

object `ComposableSingletons$IntercomTopBarKt$4` {
    @JvmStatic fun previewOnClick(): Any = Unit
}

object `ComposableSingletons$JumpToBottomKt$1` {
    @JvmStatic fun previewOnClick(): Any = Unit
}

object `ComposableSingletons$MediaPickerButtonKt$2` {
    @JvmStatic fun previewOnClick(): Any = Unit
}

object `ComposableSingletons$MediaPickerButtonKt$3` {
    @JvmStatic fun previewOnMediaSelected(media: List<*>): Any = Unit
}

object IntercomTopBarKt {
    @JvmStatic fun defaultOnNavigationClick(): Any = Unit
}

object PermissionDeniedDialogKt {
    @JvmStatic fun defaultOnDismiss(): Any = Unit

    @JvmStatic fun defaultOnConfirm(): Any = Unit
}

// Stand-in for the media picker button's composable callbacks (io.intercom.android.sdk.ui.component).
class MediaPickerButtonCTAStyle

object MediaPickerButtonKt {
    @JvmStatic fun defaultOnClick(): Any = Unit

    @JvmStatic
    fun d(scope: CoroutineScope, onResult: Function1<Any?, Unit>, launcher: ResultLauncher, style: MediaPickerButtonCTAStyle, uris: List<*>): Any {
        onResult(uris)
        return Unit
    }
}
