package io.intercom.android.sdk.m5.navigation;

import io.intercom.android.sdk.survey.ui.questiontype.AnswerClickData;
import io.intercom.android.sdk.tickets.create.model.CreateTicketViewModel;

import kotlin.jvm.functions.Function1;

/** Create-ticket input handler; switchId selects the input kind. */
public final class CreateTicketInputHandler implements Function1 {
    /**
     * Id 0 expects a String answer. Any other id expects AnswerClickData, and passing the wrong
     * type throws ClassCastException.
     */
    public final int switchId;

    public final CreateTicketViewModel viewModel;

    public CreateTicketInputHandler(CreateTicketViewModel createTicketViewModel, int switchId) {
        this.switchId = switchId;
        this.viewModel = createTicketViewModel;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.switchId) {
            case 0:
                String answerText = (String) obj;
                return CreateTicketDestinationKt$createTicketDestination$4.onAnswerChanged(this.viewModel, answerText);

            // The argument order differs from case 0: the data comes first and the view model
            // second.
            default:
                AnswerClickData answerData = (AnswerClickData) obj;
                CreateTicketViewModel viewModel = this.viewModel;
                return CreateTicketDestinationKt$createTicketDestination$4.onAnswerClicked(answerData, viewModel);
        }
    }
}
