// Stand-in for the help-desk SDK's conversation view model.
package io.intercom.android.sdk.m5.conversation

import androidx.lifecycle.ViewModel

class ConversationViewModel(val conversationId: String?) : ViewModel()
