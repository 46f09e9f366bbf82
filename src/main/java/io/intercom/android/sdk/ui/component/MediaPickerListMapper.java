/*
 * Adapts a one-argument function to a static call: the argument is cast to List and passed to
 * previewOnMediaSelected.
 */
package io.intercom.android.sdk.ui.component;

import kotlin.jvm.functions.Function1;

import java.util.List;

public final class MediaPickerListMapper implements Function1<Object, Object> {
    @Override
    public final Object invoke(Object media) {
        return ComposableSingletons$MediaPickerButtonKt$3.previewOnMediaSelected((List) media);
    }
}
