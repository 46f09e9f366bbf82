/*
 * Stateless one-argument adapter for the attribute collectors' default handlers. Kind picks one of
 * seven handlers, and the argument is cast to String, AttributeData or v_2 to suit that handler.
 */
package io.intercom.android.sdk.views.compose;

import kotlin.jvm.functions.Function1;

import W0.v_2;

import io.intercom.android.sdk.m5.conversation.states.AttributeData;

public final class AttributeCollectorMapper implements Function1<Object, Object> {
    // Selects the lambda body that invoke runs.
    public final int kind;

    public AttributeCollectorMapper(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object value) {
        // Kinds 1, 2 and 4 take AttributeData, and so does any value outside 0 to 5; kinds 0 and 5
        // take String; kind 3 takes v_2. Passing another type raises ClassCastException.
        switch (this.kind) {
            case 0:
                return ListAttributeCollectorKt$ListAttributeCollector$3.ignoreValueChange((String) value);
            case 1:
                return AttributeCollectorCardKt.defaultOnSubmit((AttributeData) value);
            case 2:
                return BooleanAttributeCollectorKt.defaultOnSubmit((AttributeData) value);
            case 3:
                return IntercomOutlinedTextFieldKt.applySemantics((v_2) value);
            case 4:
                return ListAttributeCollectorKt.defaultOnSubmit((AttributeData) value);
            case 5:
                return TextAttributeCollectorKt.defaultOnValueChange((String) value);
            default:
                return TextAttributeCollectorKt.defaultOnSubmit((AttributeData) value);
        }
    }
}
