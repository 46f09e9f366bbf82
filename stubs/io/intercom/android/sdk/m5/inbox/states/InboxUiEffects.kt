// Stand-in for the help-desk SDK's inbox screen effects.
package io.intercom.android.sdk.m5.inbox.states

import io.intercom.android.sdk.models.Conversation

sealed class InboxUiEffects {
    data class NavigateToConversation(val conversation: Conversation) : InboxUiEffects()
}
