package io.intercom.android.sdk.ui.preview.ui;

import kotlin.jvm.functions.Function2;

import d0.l_2;

import io.intercom.android.sdk.ui.preview.data.IntercomPreviewFile;

import p0.r_2;

/**
 * Captures one preview file with its modifier and changed/default flags so the restart call can
 * rebuild the same image or video.
 */
public final class PreviewUriLambda implements Function2<Object, Object, Object> {
    public final IntercomPreviewFile file;
    public final int defaults;
    // Selects the lambda body that invoke runs.
    public final int kind;
    public final r_2 modifier;
    public final int changed;

    public PreviewUriLambda(r_2 modifier, IntercomPreviewFile file, int changed, int defaults, int kind) {
        this.kind = kind;
        this.modifier = modifier;
        this.file = file;
        this.changed = changed;
        this.defaults = defaults;
    }

    @Override
    public final Object invoke(Object composer, Object composerChanged) {
        // Both branches pass the same captured values; only the target differs, image for kind 0
        // and video otherwise.
        switch (this.kind) {
            case 0:
                // The second argument must be a non-null Integer, or unboxing throws.
                return PreviewUriKt.previewImageRestart(this.modifier, this.file, this.changed, this.defaults, (l_2) composer, (Integer) composerChanged);
            default:
                return PreviewUriKt.previewVideoRestart(this.modifier, this.file, this.changed, this.defaults, (l_2) composer, (Integer) composerChanged);
        }
    }
}
