/*
 * Forwards a (String, Boolean) pair to updateTicketTitle, casting both arguments. It captures
 * nothing, so every instance behaves the same.
 */
package io.intercom.android.sdk.m5.navigation;

import kotlin.jvm.functions.Function2;

/** Wrapper for the TicketDetail (String, Boolean) callback. */
public final

class TicketDetailNameLambda implements Function2 {

    public TicketDetailNameLambda() {
    }

    @Override
    public final Object invoke(Object title, Object isBack) {
        return TicketDetailDestinationKt.updateTicketTitle((String) title, (Boolean) isBack);
    }
}
