/*
 * Turns one of two dismissal handlers into a no-argument callback by capturing the coroutine scope
 * and a b0_2 value and forwarding both, in that order, when invoked.
 */
package io.intercom.android.sdk.m5.navigation;

import kotlin.jvm.functions.Function0;

import d0.b0_2;

import kotlinx.coroutines.CoroutineScope;

/** No-argument create-ticket callback over two captured values, selected by switchId. */
public final class CreateTicketThunk implements Function0 {
    public final int switchId;

    public final CoroutineScope scope;
    public final b0_2 sheetVisible;

    public CreateTicketThunk(CoroutineScope scope, b0_2 sheetVisible, int switchId) {
        this.switchId = switchId;
        this.scope = scope;
        this.sheetVisible = sheetVisible;
    }

    @Override
    public final Object invoke() {
        // Id 0 goes to onDismiss, and any other id goes to onSheetDismissed, which is in a
        // different nested class.
        switch (this.switchId) {
            case 0:  return CreateTicketDestinationKt$createTicketDestination$4.onDismiss(this.scope, this.sheetVisible);
            default: return CreateTicketDestinationKt$createTicketDestination$4$2$2.onSheetDismissed(this.scope, this.sheetVisible);
        }
    }
}
