/*
 * Stateless Function1 that casts its argument to Answer and hands it to
 * ComposableSingletons$DatePickerQuestionKt$6.a; with no fields, one instance serves any number of
 * calls.
 */
package io.intercom.android.sdk.survey.ui.questiontype;

import kotlin.jvm.functions.Function1;

import io.intercom.android.sdk.survey.ui.models.Answer;

public final class DatePickerAnswerFunction implements Function1<Object, Object> {

    @Override
    public final Object invoke(final Object answer) {
        return ComposableSingletons$DatePickerQuestionKt$6.a((Answer)answer);
    }
}
