/*
 * Supplies a value built from one captured object. Kinds 0 and 1 create a value state from
 * AttributeData for the list or text collector, and any other kind collapses a menu held in a
 * b0_2.
 */
package io.intercom.android.sdk.views.compose;

import kotlin.jvm.functions.Function0;

import d0.b0_2;

import io.intercom.android.sdk.m5.conversation.states.AttributeData;

public final class ListAttributeSupplier implements Function0<Object> {
    /**
     * Its required type follows kind; a mismatch throws ClassCastException when invoke runs.
     */
    public final Object attribute;
    // Selects the lambda body that invoke runs.
    public final int kind;

    public ListAttributeSupplier(int kind, Object attribute) {
        this.kind = kind;
        this.attribute = attribute;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                return ListAttributeCollectorKt.createValueState((AttributeData) this.attribute);
            case 1:
                return TextAttributeCollectorKt.createValueState((AttributeData) this.attribute);
            default:
                return ListAttributeCollectorKt$ListAttributeCollector$3.collapseMenu((b0_2) this.attribute);
        }
    }
}
