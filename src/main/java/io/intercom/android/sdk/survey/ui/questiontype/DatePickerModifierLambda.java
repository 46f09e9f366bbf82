/*
 * Holds a modifier, answer, answer callback and flags for a date-picker composable, and replays
 * them through Function2 once a composer and changed value arrive. Kind 0 calls
 * DatePickerQuestionKt.i and any other kind calls DatePickerQuestionKt.g.
 */
package io.intercom.android.sdk.survey.ui.questiontype;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import d0.Composer;

import io.intercom.android.sdk.survey.ui.models.Answer;

import p0.Modifier;

public final class DatePickerModifierLambda implements Function2<Object, Object, Object> {

    // Selects which composable runs.
    public final int kind;
    public final Modifier modifier;
    public final Answer answer;
    public final Function1<Object, Object> onAnswer;
    public final int flags;

    /**
     * kind is the last constructor argument, after flags, so passing them in the wrong order
     * selects the wrong target and forwards the wrong flags.
     */
    public DatePickerModifierLambda(final Modifier modifier, final Answer answer, final Function1<Object, Object> onAnswer, final int flags, final int kind) {
        this.kind = kind;
        this.modifier = modifier;
        this.answer = answer;
        this.onAnswer = onAnswer;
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
                return DatePickerQuestionKt.i(this.modifier, this.answer, this.onAnswer, this.flags, (Composer)composer, (int)changed);
            }
            default: {
                return DatePickerQuestionKt.g(this.modifier, this.answer, this.onAnswer, this.flags, (Composer)composer, (int)changed);
            }
        }
    }
}
