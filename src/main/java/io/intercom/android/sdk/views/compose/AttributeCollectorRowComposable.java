package io.intercom.android.sdk.views.compose;

import kotlin.jvm.functions.Function2;

import d0.l_2;

/**
 * One class covers fourteen preview restarts; kind picks the preview and index is passed through
 * unchanged.
 */
public final class AttributeCollectorRowComposable implements Function2<Object, Object, Object> {
    public final int index;
    // Selects the lambda body that invoke runs.
    public final int kind;

    public AttributeCollectorRowComposable(int i, int i11) {
        this.kind = i11;
        this.index = i;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // The casts run before the switch, so every kind needs a composer and a non-null Integer.
        int kind = this.kind;
        l_2 composer = (l_2) obj;
        int intValue = (Integer) obj2;
        // Kinds 0 to 3 are boolean previews, 4 to 7 list, 8 to 11 text and 12 multiline; 13 and
        // any other value run the phone text preview.
        switch (kind) {
            case 0:
                return BooleanAttributeCollectorKt.booleanAttributePreviewRestart(this.index, composer, intValue);
            case 1:
                return BooleanAttributeCollectorKt.submittedBooleanAttributePreviewRestart(this.index, composer, intValue);
            case 2:
                return BooleanAttributeCollectorKt.loadingBooleanAttributePreviewRestart(this.index, composer, intValue);
            case 3:
                return BooleanAttributeCollectorKt.failedBooleanAttributePreviewRestart(this.index, composer, intValue);
            case 4:
                return ListAttributeCollectorKt.listAttributePreviewRestart(this.index, composer, intValue);
            case 5:
                return ListAttributeCollectorKt.submittedListAttributePreviewRestart(this.index, composer, intValue);
            case 6:
                return ListAttributeCollectorKt.loadingListAttributePreviewRestart(this.index, composer, intValue);
            case 7:
                return ListAttributeCollectorKt.failedListAttributePreviewRestart(this.index, composer, intValue);
            case 8:
                return TextAttributeCollectorKt.textAttributePreviewRestart(this.index, composer, intValue);
            case 9:
                return TextAttributeCollectorKt.submittedTextAttributePreviewRestart(this.index, composer, intValue);
            case 10:
                return TextAttributeCollectorKt.loadingTextAttributePreviewRestart(this.index, composer, intValue);
            case 11:
                return TextAttributeCollectorKt.failedTextAttributePreviewRestart(this.index, composer, intValue);
            case 12:
                return TextAttributeCollectorKt.multilineTextAttributePreviewRestart(this.index, composer, intValue);
            default:
                return TextAttributeCollectorKt.phoneTextAttributePreviewRestart(this.index, composer, intValue);
        }
    }
}
