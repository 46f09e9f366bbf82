package io.intercom.android.sdk.ui.preview.ui;

import kotlin.jvm.functions.Function1;

import A2.J_2;

import M.H_2;

import d0.G_2;
import d0.b0_2;

import kotlinx.coroutines.CoroutineScope;

/**
 * first and second change meaning with kind: a CoroutineScope and an H_2 for kind 0, a J_2 and a b0_2
 * otherwise.
 */
public final class PreviewUriCallback implements Function1<Object, Object> {
    public final Object first;
    public final Object second;
    // Selects the lambda body that invoke runs.
    public final int kind;

    public PreviewUriCallback(int kind, Object first, Object second) {
        this.kind = kind;
        this.first = first;
        this.second = second;
    }

    @Override
    public final Object invoke(Object arg) {
        switch (this.kind) {
            case 0:
                // Unboxing throws NullPointerException if arg is null; kind 0 needs an Integer
                // page index.
                return PreviewRootScreenKt$PreviewRootScreen$2.scrollToPage((CoroutineScope) this.first, (H_2) this.second, (Integer) arg);
            default:
                return PreviewUriKt.disposePlayer((J_2) this.first, (b0_2) this.second, (G_2) arg);
        }
    }
}
