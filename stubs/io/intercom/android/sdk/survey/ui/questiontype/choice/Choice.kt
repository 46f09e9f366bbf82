// Stand-in for the survey's choice question composables (io.intercom.android.sdk.survey.ui.questiontype.choice).
package io.intercom.android.sdk.survey.ui.questiontype.choice

import d0.Composer

object ChoicePillKt {
    @JvmStatic fun a(flags: Int, composer: Composer, changed: Int): Any = composer.record("ChoicePillKt.a", flags, changed)
    @JvmStatic fun d(flags: Int, composer: Composer, changed: Int): Any = composer.record("ChoicePillKt.d", flags, changed)
    @JvmStatic fun e(flags: Int, composer: Composer, changed: Int): Any = composer.record("ChoicePillKt.e", flags, changed)
    @JvmStatic fun f(flags: Int, composer: Composer, changed: Int): Any = composer.record("ChoicePillKt.f", flags, changed)
    @JvmStatic fun g(flags: Int, composer: Composer, changed: Int): Any = composer.record("ChoicePillKt.g", flags, changed)
}

object MultipleChoiceQuestionKt {
    @JvmStatic fun c(flags: Int, composer: Composer, changed: Int): Any = composer.record("MultipleChoiceQuestionKt.c", flags, changed)
    @JvmStatic fun e(flags: Int, composer: Composer, changed: Int): Any = composer.record("MultipleChoiceQuestionKt.e", flags, changed)
}

object OtherOptionKt {
    @JvmStatic fun a(flags: Int, composer: Composer, changed: Int): Any = composer.record("OtherOptionKt.a", flags, changed)
}

object SingleChoiceQuestionKt {
    @JvmStatic fun c(flags: Int, composer: Composer, changed: Int): Any = composer.record("SingleChoiceQuestionKt.c", flags, changed)
    @JvmStatic fun e(flags: Int, composer: Composer, changed: Int): Any = composer.record("SingleChoiceQuestionKt.e", flags, changed)
    @JvmStatic fun f(focusRequester: focus.FocusRequester, otherText: state.ValueHolder, onAnswer: Function1<Any?, Unit>, questionId: String, value: String): Any {
        otherText.setValue(value)
        onAnswer(value)
        return Unit
    }
}
