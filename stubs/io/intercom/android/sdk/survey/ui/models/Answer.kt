// Stand-in for the survey SDK's answer model (io.intercom.android.sdk.survey.ui.models).
package io.intercom.android.sdk.survey.ui.models

sealed class Answer {
    class MultipleAnswer(val answers: Set<String>) : Answer() {
        companion object {
            @JvmStatic
            fun a(answer: String): CharSequence = answer
        }
    }
}
