/*
 * Restarts attribute collector previews. Each invoke unpacks the composer and its changed flags
 * from the two Function2 arguments and hands them, together with the captured changed value, to
 * one of the boolean, list or text preview restarts.
 */
package io.intercom.android.sdk.views.compose;

import kotlin.jvm.functions.Function2;

import d0.l_2;

/**
 * One class covers fourteen preview restarts; kind picks the preview and changed is passed through
 * unchanged.
 */
public final class AttributeCollectorRowComposable implements Function2<Object, Object, Object> {
    /**
     * Fixed at construction and passed as the first argument to every restart, separate from the
     * changed flags that arrive with each invoke call.
     */
    public final int changed;
    // Selects the lambda body that invoke runs.
    public final int kind;

    /**
     * The parameter order is changed then kind, so swapping the two ints compiles but selects the
     * wrong preview.
     */
    public AttributeCollectorRowComposable(int changed, int kind) {
        this.kind = kind;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object composerArg, Object composerChangedArg) {
        // A composer argument of the wrong type fails here, before any restart runs.
        l_2 composer = (l_2) composerArg;
        // Unboxing throws NullPointerException on null and ClassCastException on a non-Integer, in
        // either case before the switch.
        int composerChanged = (Integer) composerChangedArg;
        // Kinds 0 to 3 are boolean previews, 4 to 7 are list previews and 8 to 12 are text
        // previews. Any other value, including a negative one, reaches the phone text preview.
        switch (this.kind) {
            case 0:
                return BooleanAttributeCollectorKt.booleanAttributePreviewRestart(this.changed, composer, composerChanged);
            case 1:
                return BooleanAttributeCollectorKt.submittedBooleanAttributePreviewRestart(this.changed, composer, composerChanged);
            case 2:
                return BooleanAttributeCollectorKt.loadingBooleanAttributePreviewRestart(this.changed, composer, composerChanged);
            case 3:
                return BooleanAttributeCollectorKt.failedBooleanAttributePreviewRestart(this.changed, composer, composerChanged);
            case 4:
                return ListAttributeCollectorKt.listAttributePreviewRestart(this.changed, composer, composerChanged);
            case 5:
                return ListAttributeCollectorKt.submittedListAttributePreviewRestart(this.changed, composer, composerChanged);
            case 6:
                return ListAttributeCollectorKt.loadingListAttributePreviewRestart(this.changed, composer, composerChanged);
            case 7:
                return ListAttributeCollectorKt.failedListAttributePreviewRestart(this.changed, composer, composerChanged);
            case 8:
                return TextAttributeCollectorKt.textAttributePreviewRestart(this.changed, composer, composerChanged);
            case 9:
                return TextAttributeCollectorKt.submittedTextAttributePreviewRestart(this.changed, composer, composerChanged);
            case 10:
                return TextAttributeCollectorKt.loadingTextAttributePreviewRestart(this.changed, composer, composerChanged);
            case 11:
                return TextAttributeCollectorKt.failedTextAttributePreviewRestart(this.changed, composer, composerChanged);
            case 12:
                return TextAttributeCollectorKt.multilineTextAttributePreviewRestart(this.changed, composer, composerChanged);
            default:
                return TextAttributeCollectorKt.phoneTextAttributePreviewRestart(this.changed, composer, composerChanged);
        }
    }
}
