/*
 * Binds the captured navController to one of four home-screen open actions, so each action can be
 * handed out as a single-argument callback chosen by switchId.
 */
package io.intercom.android.sdk.m5.navigation;

import io.intercom.android.sdk.blocks.lib.models.TicketType;
import io.intercom.android.sdk.models.Conversation;

import kotlin.jvm.functions.Function1;

import z3.z_2;

/** Home screen callbacks taking the nav controller and one value, selected by switchId. */
public final class HomeNavDispatcher implements Function1 {
    public final int switchId;
    public final z_2 navController;

    public HomeNavDispatcher(z_2 navController, int switchId) {
        this.switchId = switchId;
        this.navController = navController;
    }

    @Override
    public final Object invoke(Object value) {
        // Id 0 and the default both expect a String, so a mix-up between those two ids still
        // passes the cast and reaches the other method. Id 1 needs a Conversation and id 2 needs a
        // TicketType.
        switch (this.switchId) {
            case 0:
                return HomeScreenDestinationKt$homeScreen$1.openTicketDetail(this.navController, (String) value);
            case 1:
                return HomeScreenDestinationKt$homeScreen$1.openConversation(this.navController, (Conversation) value);
            case 2:
                return HomeScreenDestinationKt$homeScreen$1.openCreateTicket(this.navController, (TicketType) value);
            default:
                return HomeScreenDestinationKt$homeScreen$1.openTicketFromLink(this.navController, (String) value);
        }
    }
}
