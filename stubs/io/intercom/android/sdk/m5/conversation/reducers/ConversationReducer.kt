// Stand-in for the conversation reducer's default callbacks (io.intercom.android.sdk.m5.conversation.reducers).
package io.intercom.android.sdk.m5.conversation.reducers

class ConversationReducer {
    companion object {
        @JvmStatic fun a(): Any = Unit
        @JvmStatic fun b(): Any = Unit
    }
}
