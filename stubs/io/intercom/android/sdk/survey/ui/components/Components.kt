// Stand-ins for the outside code in package io.intercom.android.sdk.survey.ui.components.
package io.intercom.android.sdk.survey.ui.components

import android.content.Context
import android.view.View
import android.widget.ProgressBar
import d0.Composer
import d1.TextStyle
import drawing.DrawTarget
import io.intercom.android.sdk.survey.QuestionState
import io.intercom.android.sdk.survey.SurveyState
import io.intercom.android.sdk.survey.SurveyUiColors
import io.intercom.android.sdk.survey.ui.questiontype.AnswerClickData
import kotlinx.coroutines.CoroutineScope
import p0.Modifier

// Stand-in for the survey screen's composables and their callbacks (io.intercom.android.sdk.survey.ui.components).
fun surveyComponent(answer: String) = Unit

fun ctaButton(cta: SurveyState.Content.SecondaryCta) = Unit

fun topBar(target: DrawTarget) = target.record("progressTrack", target.width, target.height)

object SurveyCtaButtonComponentKt {
    @JvmStatic fun a(flags: Int, composer: Composer, changed: Int): Any = composer.record("SurveyCtaButtonComponentKt.a", flags, changed)
    @JvmStatic fun d(flags: Int, composer: Composer, changed: Int): Any = composer.record("SurveyCtaButtonComponentKt.d", flags, changed)
    @JvmStatic fun g(onSecondaryCta: (Any?) -> Any?, cta: SurveyState.Content.SecondaryCta): Any {
        onSecondaryCta(cta)
        return Unit
    }
    @JvmStatic fun b(): Any = Unit
}

object SurveyTopBarComponentKt {
    @JvmStatic fun a(flags: Int, composer: Composer, changed: Int): Any = composer.record("SurveyTopBarComponentKt.a", flags, changed)
    @JvmStatic fun c(flags: Int, composer: Composer, changed: Int): Any = composer.record("SurveyTopBarComponentKt.c", flags, changed)
    @JvmStatic fun d(): Any = Unit
    @JvmStatic fun e(): Any = Unit
}

object CircularAvatarComponentKt {
    @JvmStatic fun c(name: String, scope: W0.ContentScope): Any = run { scope.properties["contentDescription"] = name }
}

object LoadingComponentKt {
    @JvmStatic fun b(state: SurveyState.Loading, context: Context): View = ProgressBar(context).apply { isIndeterminate = true }
}

object QuestionComponentKt {
    @JvmStatic fun d(
        modifier: Modifier, innerModifier: Modifier, questionState: QuestionState, colors: SurveyUiColors,
        onAnswer: (Any?) -> Any?, textColor: Long, strokeWidth: Float, textStyle: TextStyle, containerColor: Long,
        onValueChange: (Any?) -> Any?, changed: Int, defaults: Int, composer: Composer, flags: Int?
    ): Any = composer.record(
        "QuestionComponentKt.d", modifier, innerModifier, questionState, colors, onAnswer, textColor, strokeWidth,
        textStyle, containerColor, onValueChange, changed, defaults, flags
    )
    @JvmStatic fun c(data: AnswerClickData): Any = Unit
    @JvmStatic fun b(
        state: QuestionState, onAnswer: Function1<Any?, Unit>, keyboard: platform.KeyboardController,
        focusRequester: focus.FocusRequester, scope: text.KeyboardScope
    ): Any {
        keyboard.hide()
        focusRequester.focused = false
        onAnswer(state)
        return Unit
    }
}

object SurveyComponentKt {
    @JvmStatic fun a(): Any = Unit
    @JvmStatic fun d(): Any = Unit
    @JvmStatic fun m(): Any = Unit
    @JvmStatic fun e(cta: SurveyState.Content.SecondaryCta): Any = Unit
    @JvmStatic fun f(scope: CoroutineScope): Any = Unit
    @JvmStatic fun j(scope: CoroutineScope): Any = Unit
    @JvmStatic fun i(answer: String): Any = Unit
    @JvmStatic fun l(answer: String): Any = Unit
}

object ErrorComponentKt {
    @JvmStatic fun d(): Any = Unit
}

// Stand-in for an obfuscated no-op result callback.
class e_2(kind: Int) : (Result<Unit>) -> Unit {
    override fun invoke(result: Result<Unit>) {}
}
