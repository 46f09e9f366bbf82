/*
 * Bridges a one-argument callback to the preview activity. Kind 0 treats the argument as a single
 * IntercomPreviewFile to delete; any other kind treats it as a List of files to send.
 */
package io.intercom.android.sdk.ui.preview.ui;

import kotlin.jvm.functions.Function1;

import io.intercom.android.sdk.ui.preview.data.IntercomPreviewFile;

import java.util.List;

public final class PreviewActivityCallback implements Function1<Object, Object> {
    public final IntercomPreviewActivity activity;
    // Selects the lambda body that invoke runs.
    public final int kind;

    public PreviewActivityCallback(IntercomPreviewActivity activity, int kind) {
        this.kind = kind;
        this.activity = activity;
    }

    @Override
    public final Object invoke(Object fileOrFiles) {
        switch (this.kind) {
            case 0:
                // A non-null argument that is not an IntercomPreviewFile fails this cast with
                // ClassCastException, while null passes through to onDeleteClick.
                return IntercomPreviewActivity$onCreate$1$1.onDeleteClick(this.activity, (IntercomPreviewFile) fileOrFiles);
            default:
                return IntercomPreviewActivity$onCreate$1$1.onSendClick(this.activity, (List) fileOrFiles);
        }
    }
}
