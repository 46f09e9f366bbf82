/*
 * Captures every argument of QuestionComponentKt.d except the composer and the final flags, so the
 * call can be re-invoked later through Function2 with only those two. There is no branching: each
 * invoke makes the same call with the same captured values.
 */
package io.intercom.android.sdk.survey.ui.components;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import d0.Composer;

import d1.TextStyle;

import io.intercom.android.sdk.survey.QuestionState;
import io.intercom.android.sdk.survey.SurveyUiColors;

import p0.Modifier;

public final class QuestionComponentLambda implements Function2<Object, Object, Object> {

    public final Modifier modifier;
    public final Modifier innerModifier;
    public final QuestionState questionState;
    public final SurveyUiColors colors;
    public final Function1<Object, Object> onAnswer;
    public final long textColor;
    public final float strokeWidth;
    public final TextStyle textStyle;
    public final long containerColor;
    public final Function1<Object, Object> onValueChange;
    /**
     * changedBits and defaultBits go after all captured values and before the composer, in the
     * same positional order as the constructor; adding or reordering a field means changing both
     * the constructor and this call.
     */
    public final int changedBits;
    public final int defaultBits;

    public QuestionComponentLambda(final Modifier modifier, final Modifier innerModifier, final QuestionState questionState, final SurveyUiColors colors, final Function1<Object, Object> onAnswer, final long textColor, final float strokeWidth, final TextStyle textStyle, final long containerColor, final Function1<Object, Object> onValueChange, final int changedBits, final int defaultBits) {
        this.modifier = modifier;
        this.innerModifier = innerModifier;
        this.questionState = questionState;
        this.colors = colors;
        this.onAnswer = onAnswer;
        this.textColor = textColor;
        this.strokeWidth = strokeWidth;
        this.textStyle = textStyle;
        this.containerColor = containerColor;
        this.onValueChange = onValueChange;
        this.changedBits = changedBits;
        this.defaultBits = defaultBits;
    }

    @Override
    public final Object invoke(final Object composer, final Object flags) {
        // flags is cast to Integer, so a value of another type throws ClassCastException, while
        // null passes the cast unchanged.
        return QuestionComponentKt.d(this.modifier, this.innerModifier, this.questionState, this.colors, this.onAnswer, this.textColor, this.strokeWidth, this.textStyle, this.containerColor, this.onValueChange, this.changedBits, this.defaultBits, (Composer)composer, (Integer)flags);
    }
}
