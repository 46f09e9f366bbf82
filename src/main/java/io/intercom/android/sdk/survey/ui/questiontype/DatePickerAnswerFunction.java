package io.intercom.android.sdk.survey.ui.questiontype;

import U8.Function1Like;

import io.intercom.android.sdk.survey.ui.models.Answer;

/**
 * Holds no state; every call forwards the answer to the same singleton function and throws
 * ClassCastException for anything that is not an Answer.
 */
public final class DatePickerAnswerFunction implements Function1Like {

    @Override
    public final Object invoke(final Object o) {
        return ComposableSingletons$DatePickerQuestionKt$6.a((Answer)o);
    }
}
