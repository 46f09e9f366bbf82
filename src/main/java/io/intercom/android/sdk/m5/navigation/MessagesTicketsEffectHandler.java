/*
 * Wraps two list-screen navigation handlers, one from the messages destination and one from the
 * tickets destination, as single-argument callbacks that also carry the topLevel flag and
 * navController.
 */
package io.intercom.android.sdk.m5.navigation;

import io.intercom.android.sdk.m5.inbox.states.InboxUiEffects;

import kotlin.jvm.functions.Function1;

import z3.z_2;

/** Routes a messages or tickets navigation event, selected by switchId. */
public final class MessagesTicketsEffectHandler implements Function1 {
    public final int switchId;

    public final boolean topLevel;
    public final z_2 navController;

    public MessagesTicketsEffectHandler(boolean topLevel, z_2 navController, int switchId) {
        this.switchId = switchId;
        this.topLevel = topLevel;
        this.navController = navController;
    }

    @Override
    public final Object invoke(Object value) {
        // Id 0 expects an InboxUiEffects.NavigateToConversation and any other id expects a String.
        // Both targets receive topLevel first, then navController, then the value.
        switch (this.switchId) {
            case 0:
                return MessagesDestinationKt$messagesDestination$7.openConversation(this.topLevel, this.navController, (InboxUiEffects.NavigateToConversation) value);

            default:
                return TicketsDestinationKt$ticketsDestination$7.openTicketDetail(this.topLevel, this.navController, (String) value);
        }
    }
}
