/*
 * Turns eight navigation actions that need only the captured navController into no-argument
 * callbacks, and invoke picks the static method by switchId. Ids 1 to 6 all call home-screen
 * methods, while id 0 and the default open a new conversation from the conversation and messages
 * destinations.
 */
package io.intercom.android.sdk.m5.navigation;

import kotlin.jvm.functions.Function0;

import z3.z_2;

/**
 * Selects a no-argument callback taking only the nav controller, by switchId.
 */
public final class NoArgNavDispatcher implements Function0 {
    public final int switchId;

    public final z_2 navController;

    public NoArgNavDispatcher(z_2 navController, int switchId) {
        this.switchId = switchId;
        this.navController = navController;
    }

    @Override
    public final Object invoke() {
        // Ids of 7 and above, and negative ids, all reach the messages destination's
        // openNewConversation, so no id can fall outside the switch.
        switch (this.switchId) {
            case 0:  return ConversationDestinationKt$conversationDestination$11.openNewConversation(this.navController);
            case 1:  return HomeScreenDestinationKt$homeScreen$1.openMessages(this.navController);
            case 2:  return HomeScreenDestinationKt$homeScreen$1.openHelpCenter(this.navController);
            case 3:  return HomeScreenDestinationKt$homeScreen$1.openTickets(this.navController);
            case 4:  return HomeScreenDestinationKt$homeScreen$1.openNewConversation(this.navController);
            case 5:  return HomeScreenDestinationKt$homeScreen$1.openHelpCenterSearch(this.navController);
            case 6:  return HomeScreenDestinationKt$homeScreen$1.openLatestConversation(this.navController);
            default: return MessagesDestinationKt$messagesDestination$7.openNewConversation(this.navController);
        }
    }
}
