/*
 * Holds one captured value and applies a one-argument action to it. Kind 0 builds a player view
 * from a J_2 and a Context; other kinds produce thumbnail items from a List and an x_2.
 */
package io.intercom.android.sdk.ui.preview.ui;

import kotlin.jvm.functions.Function1;

import A2.J_2;

import I.x_2;

import android.content.Context;

import java.util.List;

public final class PreviewUriContextCallback implements Function1<Object, Object> {
    /**
     * Its type depends on kind: a J_2 for kind 0 and a List otherwise. A mismatch fails the cast
     * in invoke.
     */
    public final Object first;
    // Selects the lambda body that invoke runs.
    public final int kind;

    public PreviewUriContextCallback(int kind, Object first) {
        this.kind = kind;
        this.first = first;
    }

    @Override
    public final Object invoke(Object contextOrScope) {
        switch (this.kind) {
            case 0:
                return PreviewUriKt.createPlayerView((J_2) this.first, (Context) contextOrScope);
            default:
                return PreviewUriKt.thumbnailItems((List) this.first, (x_2) contextOrScope);
        }
    }
}
