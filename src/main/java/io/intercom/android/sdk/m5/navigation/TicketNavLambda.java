package io.intercom.android.sdk.m5.navigation;

import d0.G_2;

import io.intercom.android.sdk.blocks.lib.models.TicketType;
import io.intercom.android.sdk.m5.conversation.ConversationViewModel;

import kotlin.jvm.functions.Function1;

import z3.z_2;

/** Single-argument callback over two captured values whose types depend on switchId. */
public final class TicketNavLambda implements Function1 {
    /**
     * Id 0 expects a z_2 and a ConversationViewModel to be captured. Any other id expects an
     * androidx.lifecycle.LifecycleOwner and an E3.c_2. Constructing with the wrong pair fails only when
     * invoked.
     */
    public final int switchId;

    public final Object scopeOwner;
    public final Object dependency;

    public TicketNavLambda(int switchId, Object scopeOwnerRef, Object dependencyRef) {
        this.switchId = switchId;
        this.scopeOwner = scopeOwnerRef;
        this.dependency = dependencyRef;
    }

    @Override
    public final Object invoke(Object obj) {
        // The argument type also depends on the id: a TicketType for 0 and a G_2 for the rest.
        switch (this.switchId) {
            case 0:
                TicketType ticketType = (TicketType) obj;
                z_2 navController = (z_2) this.scopeOwner;
                Object dependencyRef = this.dependency;
                return ConversationDestinationKt$conversationDestination$11.openCreateTicket(navController, (ConversationViewModel) dependencyRef, ticketType);

            default:
                G_2 composeNode = (G_2) obj;

                androidx.lifecycle.LifecycleOwner owner = (androidx.lifecycle.LifecycleOwner) this.scopeOwner;
                Object dependencyRef2 = this.dependency;
                return TicketsDestinationKt$ticketsDestination$7.observeLifecycle(owner, (E3.c_2) dependencyRef2, composeNode);
        }
    }
}
