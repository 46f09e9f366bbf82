/*
 * Wraps an IntercomPreviewActivity as a no-argument callback: kind 0 forwards the activity to
 * onBackClick, and any other kind forwards it to createViewModelFactory.
 */
package io.intercom.android.sdk.ui.preview.ui;

import kotlin.jvm.functions.Function0;

public final class PreviewActivityAction implements Function0<Object> {
    /**
     * Both targets receive this value; the constructor stores it as given, with no null check.
     */
    public final IntercomPreviewActivity activity;
    // Selects the lambda body that invoke runs.
    public final int kind;

    public PreviewActivityAction(IntercomPreviewActivity activity, int kind) {
        this.kind = kind;
        this.activity = activity;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                return IntercomPreviewActivity$onCreate$1$1.onBackClick(this.activity);
            default:
                return IntercomPreviewActivity.createViewModelFactory(this.activity);
        }
    }
}
