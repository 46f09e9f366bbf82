package io.intercom.android.sdk.survey.ui.questiontype;

import kotlin.jvm.functions.Function0;

import d0.CreateTicketState;

import u0.DatePickerState;

/**
 * Zero-argument callback over a date picker state and a CreateTicketState; kind 0 calls j and
 * every other kind calls c.
 */
public final class DatePickerStateSupplier implements Function0<Object> {

    // Selects which date picker callback runs.
    public final int kind;
    public final DatePickerState state;
    public final CreateTicketState theme;

    public DatePickerStateSupplier(final DatePickerState state, final CreateTicketState theme, final int kind) {
        this.kind = kind;
        this.state = state;
        this.theme = theme;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0: {
                return DatePickerQuestionKt.j(this.state, this.theme);
            }
            default: {
                return DatePickerQuestionKt.c(this.state, this.theme);
            }
        }
    }
}
