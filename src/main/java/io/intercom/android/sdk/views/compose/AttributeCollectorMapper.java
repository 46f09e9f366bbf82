package io.intercom.android.sdk.views.compose;

import kotlin.jvm.functions.Function1;

import W0.v_2;

import io.intercom.android.sdk.m5.conversation.states.AttributeData;

/**
 * Stateless one-argument callbacks; kind picks a default handler.
 */
public final class AttributeCollectorMapper implements Function1<Object, Object> {
    // Selects the lambda body that invoke runs.
    public final int kind;

    public AttributeCollectorMapper(int i) {
        this.kind = i;
    }

    @Override
    public final Object invoke(Object obj) {
        // Argument types differ by kind: String for 0 and 5, v_2 for 3, AttributeData otherwise.
        switch (this.kind) {
            case 0:
                return ListAttributeCollectorKt$ListAttributeCollector$3.ignoreValueChange((String) obj);
            case 1:
                return AttributeCollectorCardKt.defaultOnSubmit((AttributeData) obj);
            case 2:
                return BooleanAttributeCollectorKt.defaultOnSubmit((AttributeData) obj);
            case 3:
                return IntercomOutlinedTextFieldKt.applySemantics((v_2) obj);
            case 4:
                return ListAttributeCollectorKt.defaultOnSubmit((AttributeData) obj);
            case 5:
                return TextAttributeCollectorKt.defaultOnValueChange((String) obj);
            default:
                return TextAttributeCollectorKt.defaultOnSubmit((AttributeData) obj);
        }
    }
}
