// Stand-in for the survey's date question composables and callbacks (io.intercom.android.sdk.survey.ui.questiontype).
package io.intercom.android.sdk.survey.ui.questiontype

import U8.Function0Like
import U8.Function1Like
import d0.Composer
import d0.CreateTicketState
import io.intercom.android.sdk.survey.ui.models.Answer
import p0.Modifier
import u0.DatePickerState

class AnswerClickData

object DatePickerQuestionKt {
    @JvmStatic fun h(flags: Int, composer: Composer, changed: Int): Any = composer.record("DatePickerQuestionKt.h", flags, changed)

    @JvmStatic fun d(answer: Answer, onAnswer: Function1Like, onAction: Function0Like, flags: Int, composer: Composer, changed: Int): Any =
        composer.record("DatePickerQuestionKt.d", answer, onAnswer, onAction, flags, changed)

    @JvmStatic fun e(answer: Answer, onAnswer: Function1Like, onAction: Function0Like, flags: Int, composer: Composer, changed: Int): Any =
        composer.record("DatePickerQuestionKt.e", answer, onAnswer, onAction, flags, changed)

    @JvmStatic fun g(modifier: Modifier, answer: Answer, onAnswer: Function1Like, flags: Int, composer: Composer, changed: Int): Any =
        composer.record("DatePickerQuestionKt.g", modifier, answer, onAnswer, flags, changed)

    @JvmStatic fun i(modifier: Modifier, answer: Answer, onAnswer: Function1Like, flags: Int, composer: Composer, changed: Int): Any =
        composer.record("DatePickerQuestionKt.i", modifier, answer, onAnswer, flags, changed)

    @JvmStatic fun l(onAnswer: Function1Like, state: CreateTicketState, answer: Answer): Any {
        state.setValue(answer)
        onAnswer(answer)
        return Unit
    }

    @JvmStatic fun f(onAnswer: Function1Like, state: CreateTicketState, answer: Answer): Any {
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
