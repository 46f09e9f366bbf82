/*
 * Collects thirty single-argument navigation callbacks into one class. The constructor stores only
 * an id, and invoke casts the receiver and calls the static method for that id. By argument type,
 * the targets fall into three groups: D_2 for ids 0, 2, 5, 9, 10 and 25; P_2 for ids 1, 3, 4, 6,
 * 7, 8 and the default; and y.k_2 for ids 11 to 24 and 26 to 28. The only state is the id, so one
 * instance serves every call.
 */
package io.intercom.android.sdk.m5.navigation;

import kotlin.jvm.functions.Function1;

import z3.D_2;
import z3.P_2;

/** Selects one of the destinations' single-argument callbacks by switchId. */
public final class DestinationArgDispatcher implements Function1 {
    /**
     * The caller must supply a receiver of the type that this id expects. A receiver from the
     * wrong group throws ClassCastException in invoke, not at construction.
     */
    public final int switchId;

    public DestinationArgDispatcher(int switchId) {
        this.switchId = switchId;
    }

    @Override
    public final Object invoke(Object receiver) {
        switch (this.switchId) {
            case 0: return ConversationDestinationKt$conversationDestination$11.configureNavOptions((D_2) receiver);
            case 1: return ConversationDestinationKt$conversationDestination$11.configurePopUpTo((P_2) receiver);
            case 2: return HomeScreenDestinationKt$homeScreen$1.configureConversationNavOptions((D_2) receiver);
            case 3: return HomeScreenDestinationKt$homeScreen$1.configureConversationPopUpTo((P_2) receiver);
            case 4: return HomeScreenDestinationKt$homeScreen$1.configureNewConversationPopUpTo((P_2) receiver);
            case 5: return HomeScreenDestinationKt$homeScreen$1.configureNewConversationNavOptions((D_2) receiver);
            case 6: return HomeScreenDestinationKt$homeScreen$1.configureTicketPopUpTo((P_2) receiver);
            case 7: return MessagesDestinationKt$messagesDestination$7.configureConversationPopUpTo((P_2) receiver);
            case 8: return MessagesDestinationKt$messagesDestination$7.configureNewConversationPopUpTo((P_2) receiver);
            case 9: return MessagesDestinationKt$messagesDestination$7.configureConversationNavOptions((D_2) receiver);
            case 10: return MessagesDestinationKt$messagesDestination$7.configureNewConversationNavOptions((D_2) receiver);
            // Ids 11 to 24 form blocks of enter, exit, pop-enter and pop-exit transitions for each
            // destination, except ids 19 and 20, which supply only enter and exit.
            case 11: return ConversationDestinationKt.conversationEnterTransition((y.k_2) receiver);
            case 12: return ConversationDestinationKt.conversationExitTransition((y.k_2) receiver);
            case 13: return ConversationDestinationKt.conversationPopEnterTransition((y.k_2) receiver);
            case 14: return ConversationDestinationKt.conversationPopExitTransition((y.k_2) receiver);
            case 15: return HelpCenterDestinationKt.helpCenterEnterTransition((y.k_2) receiver);
            case 16: return HelpCenterDestinationKt.helpCenterExitTransition((y.k_2) receiver);
            case 17: return HelpCenterDestinationKt.helpCenterPopEnterTransition((y.k_2) receiver);
            case 18: return HelpCenterDestinationKt.helpCenterPopExitTransition((y.k_2) receiver);
            case 19: return IntercomTransitionsKt.intercomEnterTransition((y.k_2) receiver);
            case 20: return IntercomTransitionsKt.intercomExitTransition((y.k_2) receiver);
            case 21: return MessagesDestinationKt.messagesEnterTransition((y.k_2) receiver);
            case 22: return MessagesDestinationKt.messagesExitTransition((y.k_2) receiver);
            case 23: return MessagesDestinationKt.messagesPopEnterTransition((y.k_2) receiver);
            case 24: return MessagesDestinationKt.messagesPopExitTransition((y.k_2) receiver);
            case 25: return TicketDetailDestinationKt.configureTicketDetailNavOptions((D_2) receiver);
            case 26: return TicketDetailDestinationKt.ticketDetailEnterTransition((y.k_2) receiver);
            case 27: return TicketDetailDestinationKt.ticketDetailExitTransition((y.k_2) receiver);
            case 28: return TicketDetailDestinationKt.ticketDetailPopEnterTransition((y.k_2) receiver);
            // Any id of 29 or more, or below 0, lands here and casts the receiver to P_2, so an
            // unknown id fails only when the receiver is of another type.
            default: return TicketDetailDestinationKt.configureTicketDetailPopUpTo((P_2) receiver);
        }
    }
}
