/*
 * Stateless no-argument callback with no captured values; invoke returns whatever emptyAction
 * returns.
 */
package io.intercom.android.sdk.views.compose;

import kotlin.jvm.functions.Function0;

public final class AttributeCollectorCardSupplier implements Function0<Object> {
    @Override
    public final Object invoke() {
        return AttributeCollectorCardKt$AttributeCollectorCard$2.emptyAction();
    }
}
