/*
 * Selects among nine transition callbacks for the ticket detail and tickets destinations by
 * switchId, casting the argument to y.k_2 for every id. Id 0 reaches the same
 * ticketDetailPopExitTransition as id 28 of DestinationArgDispatcher.
 */
package io.intercom.android.sdk.m5.navigation;

import kotlin.jvm.functions.Function1;

/**
 * Selects one of the ticket destinations' transition callbacks by switchId.
 */
public final

class TicketDispatcher implements Function1 {
    public final int switchId;

    public TicketDispatcher(int switchId) {
        this.switchId = switchId;
    }

    @Override
    public final Object invoke(Object scope) {
        // Ids 1 to 4 call the methods whose names mark them as ticket detail transitions from a
        // conversation, and ids 5 to 8 cover the tickets list. Any id of 8 or more, or below 0,
        // uses ticketsPopExitTransition.
        switch (this.switchId) {
            case 0: return TicketDetailDestinationKt.ticketDetailPopExitTransition((y.k_2) scope);
            case 1: return TicketDetailDestinationKt.ticketDetailFromConversationEnterTransition((y.k_2) scope);
            case 2: return TicketDetailDestinationKt.ticketDetailFromConversationExitTransition((y.k_2) scope);
            case 3: return TicketDetailDestinationKt.ticketDetailFromConversationPopEnterTransition((y.k_2) scope);
            case 4: return TicketDetailDestinationKt.ticketDetailFromConversationPopExitTransition((y.k_2) scope);
            case 5: return TicketsDestinationKt.ticketsEnterTransition((y.k_2) scope);
            case 6: return TicketsDestinationKt.ticketsExitTransition((y.k_2) scope);
            case 7: return TicketsDestinationKt.ticketsPopEnterTransition((y.k_2) scope);
            default: return TicketsDestinationKt.ticketsPopExitTransition((y.k_2) scope);
        }
    }
}
