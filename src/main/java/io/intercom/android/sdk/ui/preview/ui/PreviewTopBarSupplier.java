/*
 * Stateless no-argument supplier for top-bar and root-screen click handlers. Kinds 0 and 1 call
 * the preview back and delete handlers, kinds 2 and 3 call the default back handlers, and any
 * other kind calls defaultOnDeleteClick.
 */
package io.intercom.android.sdk.ui.preview.ui;

import kotlin.jvm.functions.Function0;

public final class PreviewTopBarSupplier implements Function0<Object> {
    // Selects the lambda body that invoke runs.
    public final int kind;

    public PreviewTopBarSupplier(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                return ComposableSingletons$PreviewTopBarKt$5.previewOnBackClick();
            case 1:
                return ComposableSingletons$PreviewTopBarKt$5.previewOnDeleteClick();
            case 2:
                return PreviewRootScreenKt.defaultOnBackClick();
            case 3:
                return PreviewTopBarKt.defaultOnBackClick();
            default:
                return PreviewTopBarKt.defaultOnDeleteClick();
        }
    }
}
