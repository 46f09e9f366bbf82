/*
 * Provides the back-click handler of four destinations as a no-argument callback. Each handler
 * receives the captured navController and activityHost, in that order.
 */
package io.intercom.android.sdk.m5.navigation;

import kotlin.jvm.functions.Function0;

import z3.z_2;

/** Selects a no-argument callback taking the nav controller and the activity, by switchId. */
public final class NoArgNavThunk implements Function0 {
    public final int switchId;

    public final z_2 navController;
    public final f.m activityHost;

    public NoArgNavThunk(z_2 navController, f.m activityHost, int switchId) {
        this.switchId = switchId;
        this.navController = navController;
        this.activityHost = activityHost;
    }

    @Override
    public final Object invoke() {
        // Id 0 selects the conversation destination, 1 the help center, 2 messages, and every
        // other value the tickets destination. All targets share one signature, so a wrong id
        // still runs without error but handles the back click for another screen.
        switch (this.switchId) {
            case 0:  return ConversationDestinationKt$conversationDestination$11.onBackClicked(this.navController, this.activityHost);
            case 1:  return HelpCenterDestinationKt$helpCenterDestination$7.onBackClicked(this.navController, this.activityHost);
            case 2:  return MessagesDestinationKt$messagesDestination$7.onBackClicked(this.navController, this.activityHost);
            default: return TicketsDestinationKt$ticketsDestination$7.onBackClicked(this.navController, this.activityHost);
        }
    }
}
