// Stand-in for the composer's camera button result callback (io.intercom.android.sdk.m5.conversation.ui.components.composer).
package io.intercom.android.sdk.m5.conversation.ui.components.composer

import android.content.Context
import picker.PickerResult
import state.ValueHolder

object CameraInputButtonKt {
    @JvmStatic
    fun g(onMediaSelected: Function1<Any?, Unit>, context: Context, authority: String, photoUri: ValueHolder, result: PickerResult): Any {
        if (result.success) onMediaSelected(photoUri.value)
        return Unit
    }
}
