// Stand-in for the help-desk SDK's create-ticket view model: holds the typed, selected and confirmed answers.
package io.intercom.android.sdk.tickets.create.model

import androidx.lifecycle.ViewModel
import io.intercom.android.sdk.survey.ui.questiontype.AnswerClickData

class CreateTicketViewModel : ViewModel() {
    var answerText: String? = null
    var selectedAnswer: AnswerClickData? = null
    val confirmedAnswers = mutableListOf<AnswerClickData>()

    fun onAnswerUpdated(text: String) {
        answerText = text
    }

    fun onAnswerClicked(data: AnswerClickData) {
        selectedAnswer = data
    }

    fun onAnswerConfirmed(data: AnswerClickData) {
        confirmedAnswers += data
        selectedAnswer = null
    }

    fun onAnswerCleared(data: AnswerClickData) {
        confirmedAnswers -= data
        selectedAnswer = null
    }
}
