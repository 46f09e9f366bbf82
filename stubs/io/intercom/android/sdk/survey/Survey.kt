// Stand-in for the survey SDK's state models (io.intercom.android.sdk.survey).
package io.intercom.android.sdk.survey

sealed class SurveyState {
    class Loading : SurveyState()

    class Content : SurveyState() {
        class SecondaryCta
    }
}

class QuestionState

class SurveyUiColors
