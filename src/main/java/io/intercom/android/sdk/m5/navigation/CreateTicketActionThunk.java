/*
 * Packages one create-ticket answer action as a no-argument callback. The constructor captures the
 * view model, the clicked answer, a coroutine scope and a b0_2 value, and invoke forwards all four
 * to one of three static methods chosen by switchId.
 */
package io.intercom.android.sdk.m5.navigation;

import kotlin.jvm.functions.Function0;

import d0.b0_2;

import kotlinx.coroutines.CoroutineScope;

import io.intercom.android.sdk.survey.ui.questiontype.AnswerClickData;
import io.intercom.android.sdk.tickets.create.model.CreateTicketViewModel;

/** Bound create-ticket action (viewModel, answerData, scope, sheetVisible). */
public final class CreateTicketActionThunk implements Function0 {
    /**
     * Chooses the target in invoke: 0 calls onAnswerConfirmed, 1 calls onAnswerCleared, and every
     * other value, including negatives, falls through to onAnswerDismissed.
     */
    public final int switchId;

    public final CreateTicketViewModel viewModel;
    public final AnswerClickData answerData;
    public final CoroutineScope scope;
    public final b0_2 sheetVisible;

    public CreateTicketActionThunk(CreateTicketViewModel viewModel, AnswerClickData answerData, CoroutineScope scope, b0_2 sheetVisible, int switchId) {
        this.switchId = switchId;
        this.viewModel = viewModel;
        this.answerData = answerData;
        this.scope = scope;
        this.sheetVisible = sheetVisible;
    }

    @Override
    public final Object invoke() {
        // Every branch passes the captured values in the same order, so only the called method
        // differs between ids.
        switch (this.switchId) {
            case 0:  return CreateTicketDestinationKt$createTicketDestination$4$2$2.onAnswerConfirmed(this.viewModel, this.answerData, this.scope, this.sheetVisible);
            case 1:  return CreateTicketDestinationKt$createTicketDestination$4$2$2.onAnswerCleared(this.viewModel, this.answerData, this.scope, this.sheetVisible);
            default: return CreateTicketDestinationKt$createTicketDestination$4$2$2.onAnswerDismissed(this.viewModel, this.answerData, this.scope, this.sheetVisible);
        }
    }
}
