package io.intercom.android.sdk.ui.preview.ui;

import kotlin.jvm.functions.Function2;

import d0.l_2;

import io.intercom.android.sdk.ui.preview.data.IntercomPreviewFile;

import p0.r_2;

/**
 * Captures one preview file with its modifier and pixel size so the restart call can rebuild the
 * same image or video.
 */
public final class PreviewUriLambda implements Function2<Object, Object, Object> {
    public final IntercomPreviewFile file;
    public final int heightPx;
    // Selects the lambda body that invoke runs.
    public final int kind;
    public final r_2 resolver;
    public final int widthPx;

    public PreviewUriLambda(r_2 modifier, IntercomPreviewFile intercomPreviewFile, int i, int i11, int i12) {
        this.kind = i12;
        this.resolver = modifier;
        this.file = intercomPreviewFile;
        this.widthPx = i;
        this.heightPx = i11;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Both branches pass the same captured values; only the target differs, image for kind 0
        // and video otherwise.
        switch (this.kind) {
            case 0:
                l_2 composer = (l_2) obj;
                // The second argument must be a non-null Integer, or unboxing throws.
                int intValue = (Integer) obj2;
                r_2 modifier = this.resolver;
                IntercomPreviewFile intercomPreviewFile = this.file;
                int i = this.widthPx;
                int i11 = this.heightPx;
                return PreviewUriKt.previewImageRestart(modifier, intercomPreviewFile, i, i11, composer, intValue);
            default:
                l_2 composer2 = (l_2) obj;
                int intValue2 = (Integer) obj2;
                r_2 modifier2 = this.resolver;
                IntercomPreviewFile intercomPreviewFile2 = this.file;
                int i12 = this.widthPx;
                int i13 = this.heightPx;
                return PreviewUriKt.previewVideoRestart(modifier2, intercomPreviewFile2, i12, i13, composer2, intValue2);
        }
    }
}
