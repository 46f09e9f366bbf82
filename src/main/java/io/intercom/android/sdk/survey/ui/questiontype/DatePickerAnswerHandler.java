/*
 * Binds an answer callback and a CreateTicketState so that a later Answer can be passed to one of
 * two DatePickerQuestionKt methods: l for kind 0 and f for any other kind.
 */
package io.intercom.android.sdk.survey.ui.questiontype;

import kotlin.jvm.functions.Function1;

import d0.CreateTicketState;

import io.intercom.android.sdk.survey.ui.models.Answer;

public final class DatePickerAnswerHandler implements Function1<Object, Object> {

    // Selects which answer callback runs.
    public final int kind;
    public final Function1<Object, Object> onAnswer;
    public final CreateTicketState answerState;

    public DatePickerAnswerHandler(final Function1<Object, Object> onAnswer, final CreateTicketState answerState, final int kind) {
        this.kind = kind;
        this.onAnswer = onAnswer;
        this.answerState = answerState;
    }

    @Override
    public final Object invoke(final Object answer) {
        switch (this.kind) {
            case 0: {
                return DatePickerQuestionKt.l(this.onAnswer, this.answerState, (Answer)answer);
            }
            // Each call passes the same captured callback and state, and only the Answer changes;
            // a non-Answer argument throws ClassCastException.
            default: {
                return DatePickerQuestionKt.f(this.onAnswer, this.answerState, (Answer)answer);
            }
        }
    }
}
