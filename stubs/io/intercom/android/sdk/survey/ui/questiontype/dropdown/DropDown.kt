// Stand-in for the survey's drop-down question composables (io.intercom.android.sdk.survey.ui.questiontype.dropdown).
package io.intercom.android.sdk.survey.ui.questiontype.dropdown

import d0.Composer

object DropDownQuestionKt {
    @JvmStatic fun b(flags: Int, composer: Composer, changed: Int): Any = composer.record("DropDownQuestionKt.b", flags, changed)
    @JvmStatic fun c(flags: Int, composer: Composer, changed: Int): Any = composer.record("DropDownQuestionKt.c", flags, changed)
    @JvmStatic fun d(flags: Int, composer: Composer, changed: Int): Any = composer.record("DropDownQuestionKt.d", flags, changed)
}
