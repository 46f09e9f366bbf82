package io.intercom.android.sdk.m5.navigation;

import io.intercom.android.sdk.m5.inbox.states.InboxUiEffects;

import kotlin.jvm.functions.Function1;

import z3.z_2;

/** Routes a messages or tickets navigation event, selected by switchId. */
public final class MessagesTicketsEffectHandler implements Function1 {
    public final int switchId;

    /**
     * Passed as the first argument to either target unchanged. This class never reads it itself.
     */
    public final boolean enabled;
    public final z_2 navController;

    public MessagesTicketsEffectHandler(boolean flag, z_2 navController, int switchId) {
        this.switchId = switchId;
        this.enabled = flag;
        this.navController = navController;
    }

    @Override
    public final Object invoke(Object obj) {
        // Id 0 expects a NavigateToConversation effect. Every other id expects a String ticket id.
        switch (this.switchId) {
            case 0:
                InboxUiEffects.NavigateToConversation effect = (InboxUiEffects.NavigateToConversation) obj;
                return MessagesDestinationKt$messagesDestination$7.openConversation(this.enabled, this.navController, effect);

            default:
                String ticketId = (String) obj;
                return TicketsDestinationKt$ticketsDestination$7.openTicketDetail(this.enabled, this.navController, ticketId);
        }
    }
}
