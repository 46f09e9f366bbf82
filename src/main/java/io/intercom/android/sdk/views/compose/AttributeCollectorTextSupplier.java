package io.intercom.android.sdk.views.compose;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import android.content.res.Resources;

import d0.b0_2;

import io.intercom.android.sdk.m5.conversation.states.AttributeData;

/**
 * Two constructors reuse the same fields for different types; kind is fixed by the constructor
 * chosen.
 */
public final class AttributeCollectorTextSupplier implements Function0<Object> {
    public final Function1<Object, Object> callback;
    public final AttributeData data;
    // Selects the lambda body that invoke runs.
    public final int kind;
    public final Object onClick;
    public final Object resources;
    public final b0_2 state;

    /**
     * Sets kind 1, storing Resources in resources and a second callback in onClick.
     */
    public AttributeCollectorTextSupplier(Function1<Object, Object> function1Like, Resources resources, AttributeData attributeData, Function1<Object, Object> function1Like2, b0_2 createTicketState) {
        this.kind = 1;
        this.callback = function1Like;
        this.resources = resources;
        this.data = attributeData;
        this.onClick = function1Like2;
        this.state = createTicketState;
    }

    /**
     * Sets kind 0, storing the option String in resources and a second state in onClick.
     */
    public AttributeCollectorTextSupplier(String str, Function1<Object, Object> function1Like, AttributeData attributeData, b0_2 createTicketState, b0_2 createTicketState2) {
        this.kind = 0;
        this.resources = str;
        this.callback = function1Like;
        this.data = attributeData;
        this.state = createTicketState;
        this.onClick = createTicketState2;
    }

    @Override
    public final Object invoke() {
        // Kind 0 selects a list option; any other kind submits text, and a field holding the wrong
        // type makes the cast throw.
        switch (this.kind) {
            case 0:
                Function1<Object, Object> function1Like = this.callback;
                AttributeData attributeData = this.data;
                return ListAttributeCollectorKt$ListAttributeCollector$3$4.selectOption((String) this.resources, function1Like, attributeData, this.state, (b0_2) this.onClick);
            default:
                Resources resources = (Resources) this.resources;
                AttributeData attributeData2 = this.data;
                return TextAttributeCollectorKt$TextAttributeCollector$6.submitValue(this.callback, resources, attributeData2, (Function1<Object, Object>) this.onClick, this.state);
        }
    }
}
