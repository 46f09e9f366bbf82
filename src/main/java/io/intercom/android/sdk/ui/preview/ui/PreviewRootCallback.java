/*
 * Stateless one-argument callback that forwards to PreviewRootScreenKt defaults: kind 0 casts the
 * argument to IntercomPreviewFile for defaultOnDeleteClick, and other kinds cast it to List for
 * defaultOnSendClick.
 */
package io.intercom.android.sdk.ui.preview.ui;

import kotlin.jvm.functions.Function1;

import io.intercom.android.sdk.ui.preview.data.IntercomPreviewFile;

import java.util.List;

public final class PreviewRootCallback implements Function1<Object, Object> {
    // Selects the lambda body that invoke runs.
    public final int kind;

    public PreviewRootCallback(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object fileOrFiles) {
        switch (this.kind) {
            case 0:
                return PreviewRootScreenKt.defaultOnDeleteClick((IntercomPreviewFile) fileOrFiles);
            default:
                // The List cast is raw, so element types are not checked here.
                return PreviewRootScreenKt.defaultOnSendClick((List) fileOrFiles);
        }
    }
}
