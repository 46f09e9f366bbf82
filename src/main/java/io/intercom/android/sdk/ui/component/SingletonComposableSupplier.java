/*
 * Supplies one of eleven no-argument callbacks through a single Function0 class. The constructor
 * fixes kind, and each invoke call forwards to the static method that kind picks and returns that
 * method's result unchanged.
 */
package io.intercom.android.sdk.ui.component;

import kotlin.jvm.functions.Function0;

public final class SingletonComposableSupplier implements Function0<Object> {
    // Selects the lambda body that invoke runs.
    public final int kind;

    public SingletonComposableSupplier(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        // Kinds 0 to 9 each name one target. Any other value, negative or above 9, reaches the
        // default branch and calls defaultOnConfirm, so an out-of-range kind is not rejected here.
        switch (this.kind) {
            case 0:
                return ComposableSingletons$IntercomButtonKt$1.previewOnClick();
            case 1:
                return ComposableSingletons$IntercomButtonKt$2.previewOnClick();
            case 2:
                return ComposableSingletons$IntercomButtonKt$3.previewOnClick();
            case 3:
                return ComposableSingletons$IntercomTopBarKt$1.previewOnClick();
            case 4:
                return ComposableSingletons$IntercomTopBarKt$4.previewOnClick();
            case 5:
                return ComposableSingletons$JumpToBottomKt$1.previewOnClick();
            case 6:
                return ComposableSingletons$MediaPickerButtonKt$2.previewOnClick();
            case 7:
                return IntercomTopBarKt.defaultOnNavigationClick();
            case 8:
                return MediaPickerButtonKt.defaultOnClick();
            case 9:
                return PermissionDeniedDialogKt.defaultOnDismiss();
            default:
                return PermissionDeniedDialogKt.defaultOnConfirm();
        }
    }
}
