/*
 * Captures what a boolean attribute collector needs to submit an answer (the callback, the
 * AttributeData and a b0_2 state), so each choice can be a no-argument action. Kind 0 submits
 * true, and any other kind submits false.
 */
package io.intercom.android.sdk.views.compose;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import d0.b0_2;

import io.intercom.android.sdk.m5.conversation.states.AttributeData;

public final class AttributeCollectorBooleanSupplier implements Function0<Object> {
    public final Function1<Object, Object> callback;
    public final AttributeData data;
    // Selects the lambda body that invoke runs.
    public final int kind;
    public final b0_2 state;

    /**
     * The captured values reach submitTrue and submitFalse alike; kind alone picks between them.
     */
    public AttributeCollectorBooleanSupplier(Function1<Object, Object> callback, AttributeData data, b0_2 state, int kind) {
        this.kind = kind;
        this.callback = callback;
        this.data = data;
        this.state = state;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                return BooleanAttributeCollectorKt.submitTrue(this.callback, this.data, this.state);
            default:
                return BooleanAttributeCollectorKt.submitFalse(this.callback, this.data, this.state);
        }
    }
}
