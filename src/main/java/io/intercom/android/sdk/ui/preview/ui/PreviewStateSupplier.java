/*
 * Reads a value from one captured state object on demand. Kind decides both which reader runs and
 * what type state must have.
 */
package io.intercom.android.sdk.ui.preview.ui;

import kotlin.jvm.functions.Function0;

import I.G_2;

import M.H_2;

import io.intercom.android.sdk.ui.preview.model.PreviewUiState;

public final class PreviewStateSupplier implements Function0<Object> {
    // Selects the lambda body that invoke runs.
    public final int kind;
    /**
     * Typed as Object so that one field can hold a G_2, an H_2 or a PreviewUiState. If the stored
     * type does not match kind, invoke throws ClassCastException.
     */
    public final Object state;

    public PreviewStateSupplier(int kind, Object state) {
        this.kind = kind;
        this.state = state;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                return PreviewBottomBarKt$ThumbnailList$1$1.layoutInfoOf((G_2) this.state);
            case 1:
                return PreviewRootScreenKt$PreviewRootScreen$1.currentPageOf((H_2) this.state);
            default:
                return PreviewRootScreenKt.pageCountOf((PreviewUiState) this.state);
        }
    }
}
