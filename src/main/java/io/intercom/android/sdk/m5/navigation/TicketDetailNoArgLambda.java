/*
 * Exposes TicketDetailDestinationKt.noOp as a no-argument callback with no captured state,
 * returning whatever noOp returns.
 */
package io.intercom.android.sdk.m5.navigation;

import kotlin.jvm.functions.Function0;

/** Wrapper for the no-arg TicketDetail lambda. */

public final class TicketDetailNoArgLambda implements Function0 {

    public TicketDetailNoArgLambda() {
    }

    @Override
    public final Object invoke() {
        return TicketDetailDestinationKt.noOp();
    }
}
