// Stand-in for the survey's validation error composable (io.intercom.android.sdk.survey.ui.components.validation).
package io.intercom.android.sdk.survey.ui.components.validation

import d0.Composer

object ValidationErrorComponentKt {
    @JvmStatic fun b(flags: Int, composer: Composer, changed: Int): Any = composer.record("ValidationErrorComponentKt.b", flags, changed)
}
