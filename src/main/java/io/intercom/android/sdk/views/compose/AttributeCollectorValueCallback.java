/*
 * Forwards a new value into a captured b0_2: kind 0 passes a String to updateValue, and any other
 * kind unboxes a Boolean for setExpanded.
 */
package io.intercom.android.sdk.views.compose;

import kotlin.jvm.functions.Function1;

import d0.b0_2;

public final class AttributeCollectorValueCallback implements Function1<Object, Object> {
    // Selects the lambda body that invoke runs.
    public final int kind;
    public final b0_2 value;

    public AttributeCollectorValueCallback(b0_2 value, int kind) {
        this.kind = kind;
        this.value = value;
    }

    @Override
    public final Object invoke(Object newValue) {
        switch (this.kind) {
            case 0:
                return AttributeCollectorCardKt$AttributeCollectorCard$2.updateValue(this.value, (String) newValue);
            default:
                // A null argument throws NullPointerException when it is unboxed.
                return ListAttributeCollectorKt.setExpanded(this.value, ((Boolean) newValue).booleanValue());
        }
    }
}
