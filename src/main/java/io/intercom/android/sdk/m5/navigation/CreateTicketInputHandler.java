/*
 * Adapts two create-ticket input events to a single-argument callback that forwards the argument,
 * cast according to switchId, together with the captured view model.
 */
package io.intercom.android.sdk.m5.navigation;

import io.intercom.android.sdk.survey.ui.questiontype.AnswerClickData;
import io.intercom.android.sdk.tickets.create.model.CreateTicketViewModel;

import kotlin.jvm.functions.Function1;

/** Create-ticket input handler; switchId selects the input kind. */
public final class CreateTicketInputHandler implements Function1 {
    public final int switchId;

    public final CreateTicketViewModel viewModel;

    public CreateTicketInputHandler(CreateTicketViewModel viewModel, int switchId) {
        this.switchId = switchId;
        this.viewModel = viewModel;
    }

    @Override
    public final Object invoke(Object answer) {
        // Id 0 casts the argument to String for onAnswerChanged, and any other id casts it to
        // AnswerClickData for onAnswerClicked, which takes the answer before the view model. An
        // argument of the other type throws ClassCastException here.
        switch (this.switchId) {
            case 0:
                return CreateTicketDestinationKt$createTicketDestination$4.onAnswerChanged(this.viewModel, (String) answer);

            default:
                return CreateTicketDestinationKt$createTicketDestination$4.onAnswerClicked((AnswerClickData) answer, this.viewModel);
        }
    }
}
