// Stand-in for the survey's numeric scale question composables (io.intercom.android.sdk.survey.ui.questiontype.numericscale).
package io.intercom.android.sdk.survey.ui.questiontype.numericscale

import d0.Composer

object EmojiRatingKt {
    @JvmStatic fun a(flags: Int, composer: Composer, changed: Int): Any = composer.record("EmojiRatingKt.a", flags, changed)
    @JvmStatic fun b(flags: Int, composer: Composer, changed: Int): Any = composer.record("EmojiRatingKt.b", flags, changed)
}
