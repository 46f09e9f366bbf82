/*
 * Defers a list or text attribute action until it is invoked, using two constructors that fill
 * shared fields differently. The list constructor stores an option and the expanded state, so
 * invoke selects that option; the text constructor stores Resources and an error callback, so
 * invoke submits the value.
 */
package io.intercom.android.sdk.views.compose;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import android.content.res.Resources;

import d0.b0_2;

import io.intercom.android.sdk.m5.conversation.states.AttributeData;

public final class AttributeCollectorTextSupplier implements Function0<Object> {
    public final Function1<Object, Object> callback;
    public final AttributeData data;
    // Selects the lambda body that invoke runs.
    public final int kind;
    /**
     * Holds the expanded b0_2 for kind 0 and the error Function1 for kind 1; invoke casts it back
     * according to kind.
     */
    public final Object onErrorOrExpanded;
    /**
     * Holds the option String for kind 0 and Resources for kind 1.
     */
    public final Object resourcesOrOption;
    public final b0_2 state;

    /**
     * Sets kind 1, storing Resources and the error callback in the shared fields.
     */
    public AttributeCollectorTextSupplier(Function1<Object, Object> onSubmit, Resources resources, AttributeData data, Function1<Object, Object> onError, b0_2 value) {
        this.kind = 1;
        this.callback = onSubmit;
        this.resourcesOrOption = resources;
        this.data = data;
        this.onErrorOrExpanded = onError;
        this.state = value;
    }

    /**
     * Sets kind 0, storing the option String and the expanded state in the shared fields.
     */
    public AttributeCollectorTextSupplier(String option, Function1<Object, Object> onSubmit, AttributeData data, b0_2 value, b0_2 expanded) {
        this.kind = 0;
        this.resourcesOrOption = option;
        this.callback = onSubmit;
        this.data = data;
        this.state = value;
        this.onErrorOrExpanded = expanded;
    }

    @Override
    public final Object invoke() {
        // Kind is set only by the constructor that ran, and each constructor stores matching
        // types, so the casts below match the branch taken.
        switch (this.kind) {
            case 0:
                return ListAttributeCollectorKt$ListAttributeCollector$3$4.selectOption((String) this.resourcesOrOption, this.callback, this.data, this.state, (b0_2) this.onErrorOrExpanded);
            default:
                // The Function1 generic parameters are not checked at run time; only the raw
                // interface type is.
                return TextAttributeCollectorKt$TextAttributeCollector$6.submitValue(this.callback, (Resources) this.resourcesOrOption, this.data, (Function1<Object, Object>) this.onErrorOrExpanded, this.state);
        }
    }
}
