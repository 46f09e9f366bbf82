// Stand-in for the help-desk SDK's shared UI components' preview and default callbacks (empty bodies, as in the originals).
package io.intercom.android.sdk.ui.component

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
