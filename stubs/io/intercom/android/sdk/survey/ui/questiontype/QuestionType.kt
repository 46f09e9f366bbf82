// Stand-in for the survey's date question composables and callbacks (io.intercom.android.sdk.survey.ui.questiontype).
package io.intercom.android.sdk.survey.ui.questiontype

import d0.Composer
import d0.CreateTicketState
import io.intercom.android.sdk.survey.ui.models.Answer
import p0.Modifier
import u0.DatePickerState

class AnswerClickData

object DatePickerQuestionKt {
    @JvmStatic fun h(flags: Int, composer: Composer, changed: Int): Any = composer.record("DatePickerQuestionKt.h", flags, changed)

    @JvmStatic fun d(answer: Answer, onAnswer: (Any?) -> Any?, onAction: () -> Any?, flags: Int, composer: Composer, changed: Int): Any =
        composer.record("DatePickerQuestionKt.d", answer, onAnswer, onAction, flags, changed)

    @JvmStatic fun e(answer: Answer, onAnswer: (Any?) -> Any?, onAction: () -> Any?, flags: Int, composer: Composer, changed: Int): Any =
        composer.record("DatePickerQuestionKt.e", answer, onAnswer, onAction, flags, changed)

    @JvmStatic fun g(modifier: Modifier, answer: Answer, onAnswer: (Any?) -> Any?, flags: Int, composer: Composer, changed: Int): Any =
        composer.record("DatePickerQuestionKt.g", modifier, answer, onAnswer, flags, changed)

    @JvmStatic fun i(modifier: Modifier, answer: Answer, onAnswer: (Any?) -> Any?, flags: Int, composer: Composer, changed: Int): Any =
        composer.record("DatePickerQuestionKt.i", modifier, answer, onAnswer, flags, changed)

    @JvmStatic fun l(onAnswer: (Any?) -> Any?, state: CreateTicketState, answer: Answer): Any {
        state.setValue(answer)
        onAnswer(answer)
        return Unit
    }

    @JvmStatic fun f(onAnswer: (Any?) -> Any?, state: CreateTicketState, answer: Answer): Any {
        state.setValue(answer)
        onAnswer(answer)
        return Unit
    }

    @JvmStatic fun j(picker: DatePickerState, state: CreateTicketState): Any {
        state.setValue(picker.selectedDateMillis)
        return Unit
    }

    @JvmStatic fun c(picker: DatePickerState, state: CreateTicketState): Any {
        state.setValue(null)
        return Unit
    }
}
