package io.intercom.android.sdk.m5.navigation;

import kotlin.jvm.functions.Function0;

import d0.b0_2;

import kotlinx.coroutines.CoroutineScope;

import io.intercom.android.sdk.survey.ui.questiontype.AnswerClickData;
import io.intercom.android.sdk.tickets.create.model.CreateTicketViewModel;

/** Bound create-ticket action (viewModel, answerData, ticketNav, ticketState). */
public final class CreateTicketActionThunk implements Function0 {
    /**
     * Id 0 confirms, 1 clears, and any other value dismisses.
     */
    public final int switchId;

    public final CreateTicketViewModel viewModel;
    public final AnswerClickData answerData;
    public final CoroutineScope navController;
    public final b0_2 ticketState;

    public CreateTicketActionThunk(CreateTicketViewModel createTicketViewModel, AnswerClickData answerClickData, CoroutineScope ticketNav, b0_2 createTicketState, int switchId) {
        this.switchId = switchId;
        this.viewModel = createTicketViewModel;
        this.answerData = answerClickData;
        this.navController = ticketNav;
        this.ticketState = createTicketState;
    }

    @Override
    public final Object invoke() {
        // All three handlers receive the same four captured values in the same order. Changing the
        // constructor order would silently swap fields of equal type only if their types matched,
        // which they do not here.
        switch (this.switchId) {
            case 0:  return CreateTicketDestinationKt$createTicketDestination$4$2$2.onAnswerConfirmed(this.viewModel, this.answerData, this.navController, this.ticketState);
            case 1:  return CreateTicketDestinationKt$createTicketDestination$4$2$2.onAnswerCleared(this.viewModel, this.answerData, this.navController, this.ticketState);
            default: return CreateTicketDestinationKt$createTicketDestination$4$2$2.onAnswerDismissed(this.viewModel, this.answerData, this.navController, this.ticketState);
        }
    }
}
