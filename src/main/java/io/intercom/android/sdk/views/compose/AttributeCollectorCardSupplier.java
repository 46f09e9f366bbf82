package io.intercom.android.sdk.views.compose;

/**
 * Stateless zero-argument action; invoke only forwards to emptyAction.
 */
public final class AttributeCollectorCardSupplier implements U8.a_2 {
    @Override
    public final Object invoke() {
        return AttributeCollectorCardKt$AttributeCollectorCard$2.emptyAction();
    }
}
