// Stand-in for the date question's default answer callback, empty as in the real one (a name with $ needs Java).
package io.intercom.android.sdk.survey.ui.questiontype;

public final class ComposableSingletons$DatePickerQuestionKt$6 {
    public static Object a(io.intercom.android.sdk.survey.ui.models.Answer answer) {
        return kotlin.Unit.INSTANCE;
    }
}
