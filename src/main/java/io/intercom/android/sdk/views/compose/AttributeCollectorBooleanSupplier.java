package io.intercom.android.sdk.views.compose;

import d0.b0_2;

import io.intercom.android.sdk.m5.conversation.states.AttributeData;

/**
 * Captures callback, attribute and state so one class serves both yes and no answers.
 */
public final class AttributeCollectorBooleanSupplier implements U8.a_2 {
    public final U8.c_2 callback;
    public final AttributeData data;
    // Selects the lambda body that invoke runs.
    public final int kind;
    public final b0_2 state;

    public AttributeCollectorBooleanSupplier(U8.c_2 function1Like, AttributeData attributeData, b0_2 createTicketState, int i) {
        this.kind = i;
        this.callback = function1Like;
        this.data = attributeData;
        this.state = createTicketState;
    }

    @Override
    public final Object invoke() {
        // Kind 0 submits true; every other kind submits false.
        switch (this.kind) {
            case 0:
                return BooleanAttributeCollectorKt.submitTrue(this.callback, this.data, this.state);
            default:
                return BooleanAttributeCollectorKt.submitFalse(this.callback, this.data, this.state);
        }
    }
}
