package io.intercom.android.sdk.survey.ui.questiontype;

import U8.Function1Like;

import d0.CreateTicketState;

import io.intercom.android.sdk.survey.ui.models.Answer;

/**
 * Forwards an Answer with the captured callback and state; kind 0 calls DatePickerQuestionKt.l,
 * any other kind calls f.
 */
public final class DatePickerAnswerHandler implements Function1Like {

    // Selects which answer callback runs.
    public final int kind;
    public final Function1Like onAnswer;
    public final CreateTicketState theme;

    public DatePickerAnswerHandler(final Function1Like onAnswer, final CreateTicketState theme, final int kind) {
        this.kind = kind;
        this.onAnswer = onAnswer;
        this.theme = theme;
    }

    @Override
    public final Object invoke(final Object o) {
        // The argument is cast to Answer in both branches, so a non-Answer throws before the
        // chosen handler runs.
        switch (this.kind) {
            case 0: {
                return DatePickerQuestionKt.l(this.onAnswer, this.theme, (Answer)o);
            }
            default: {
                return DatePickerQuestionKt.f(this.onAnswer, this.theme, (Answer)o);
            }
        }
    }
}
