/*
 * Binds a callback and a PreviewUiState into a no-argument action, so the preview root screen can
 * fire delete, send or back with the captured state. Each invoke passes both captured values to
 * the handler that kind selects.
 */
package io.intercom.android.sdk.ui.preview.ui;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import io.intercom.android.sdk.ui.preview.model.PreviewUiState;

public final class PreviewRootScreenAction implements Function0<Object> {
    /**
     * The same callback is handed to all three handlers; it is stored here, not called.
     */
    public final Function1<Object, Object> callback;
    // Selects the lambda body that invoke runs.
    public final int kind;
    public final PreviewUiState uiState;

    public PreviewRootScreenAction(Function1<Object, Object> callback, PreviewUiState uiState, int kind) {
        this.kind = kind;
        this.callback = callback;
        this.uiState = uiState;
    }

    @Override
    public final Object invoke() {
        // Kind 0 is delete, kind 1 is send, and any other value is back.
        switch (this.kind) {
            case 0:
                return PreviewRootScreenKt$PreviewRootScreen$2.onDeleteClicked(this.callback, this.uiState);
            case 1:
                return PreviewRootScreenKt$PreviewRootScreen$2.onSendClicked(this.callback, this.uiState);
            default:
                return PreviewRootScreenKt$PreviewRootScreen$2.onBackClicked(this.callback, this.uiState);
        }
    }
}
