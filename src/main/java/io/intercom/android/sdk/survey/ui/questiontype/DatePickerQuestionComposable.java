/*
 * Captures an answer, an answer callback, an action callback and flags so a date-picker composable
 * can be rerun with just a composer and changed value. Kind 0 runs DatePickerQuestionKt.e and
 * every other kind runs DatePickerQuestionKt.d, both with the same captured values in the same
 * order.
 */
package io.intercom.android.sdk.survey.ui.questiontype;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import d0.Composer;

import io.intercom.android.sdk.survey.ui.models.Answer;

public final class DatePickerQuestionComposable implements Function2<Object, Object, Object> {

    // Selects which composable runs.
    public final int kind;
    public final Answer answer;
    public final Function1<Object, Object> onAnswer;
    public final Function0<Object> onAction;
    public final int flags;

    public DatePickerQuestionComposable(final Answer answer, final Function1<Object, Object> onAnswer, final Function0<Object> onAction, final int flags, final int kind) {
        this.kind = kind;
        this.answer = answer;
        this.onAnswer = onAnswer;
        this.onAction = onAction;
        this.flags = flags;
    }

    /**
     * changed is unboxed through Integer by the (int) cast, so null throws NullPointerException
     * and a non-Integer throws ClassCastException.
     */
    @Override
    public final Object invoke(final Object composer, final Object changed) {
        switch (this.kind) {
            case 0: {
                return DatePickerQuestionKt.e(this.answer, this.onAnswer, this.onAction, this.flags, (Composer)composer, (int)changed);
            }
            default: {
                return DatePickerQuestionKt.d(this.answer, this.onAnswer, this.onAction, this.flags, (Composer)composer, (int)changed);
            }
        }
    }
}
