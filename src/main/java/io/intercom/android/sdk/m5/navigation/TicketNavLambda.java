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

    public TicketNavLambda(int switchId, Object scopeOwner, Object dependency) {
        this.switchId = switchId;
        this.scopeOwner = scopeOwner;
        this.dependency = dependency;
    }

    @Override
    public final Object invoke(Object value) {
        // The argument type also depends on the id: a TicketType for 0 and a G_2 for the rest.
        switch (this.switchId) {
            case 0:
                return ConversationDestinationKt$conversationDestination$11.openCreateTicket((z_2) this.scopeOwner, (ConversationViewModel) this.dependency, (TicketType) value);

            default:
                return TicketsDestinationKt$ticketsDestination$7.observeLifecycle((androidx.lifecycle.LifecycleOwner) this.scopeOwner, (E3.c_2) this.dependency, (G_2) value);
        }
    }
}
