// Stand-in for the SDK's text field saver (io.intercom.android.sdk.m5.utils): restores from the saved list.
package io.intercom.android.sdk.m5.utils

object TextFieldSaver {
    @JvmStatic fun a(saved: List<Any?>): Any? = saved.first()
}
