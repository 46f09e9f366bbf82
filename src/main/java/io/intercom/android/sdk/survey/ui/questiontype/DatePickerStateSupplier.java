/*
 * Defers a call on a DatePickerState and a CreateTicketState until invoked with no arguments. It
 * then passes both to DatePickerQuestionKt.j for kind 0 or to DatePickerQuestionKt.c otherwise.
 */
package io.intercom.android.sdk.survey.ui.questiontype;

import kotlin.jvm.functions.Function0;

import d0.CreateTicketState;

import u0.DatePickerState;

public final class DatePickerStateSupplier implements Function0<Object> {

    // Selects which date picker callback runs.
    public final int kind;
    public final DatePickerState pickerState;
    public final CreateTicketState answerState;

    public DatePickerStateSupplier(final DatePickerState pickerState, final CreateTicketState answerState, final int kind) {
        this.kind = kind;
        this.pickerState = pickerState;
        this.answerState = answerState;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0: {
                return DatePickerQuestionKt.j(this.pickerState, this.answerState);
            }
            // Any kind other than 0 comes here, so both stored states reach
            // DatePickerQuestionKt.c.
            default: {
                return DatePickerQuestionKt.c(this.pickerState, this.answerState);
            }
        }
    }
}
