// Stand-in for the SDK theme's default callbacks (io.intercom.android.sdk.ui.theme).
package io.intercom.android.sdk.ui.theme

object IntercomColorsKt {
    @JvmStatic fun a(): Any = Unit
}

object IntercomThemeKt {
    @JvmStatic fun a(): Any = Unit
}

object IntercomTypographyKt {
    @JvmStatic fun a(): Any = Unit
}
