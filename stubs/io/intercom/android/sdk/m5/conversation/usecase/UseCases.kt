// Stand-in for the conversation use cases' default callbacks (io.intercom.android.sdk.m5.conversation.usecase).
package io.intercom.android.sdk.m5.conversation.usecase

class FallbackPollingUseCase {
    companion object {
        @JvmStatic fun a(): Any = Unit
    }
}

class SendMediaUseCase {
    companion object {
        @JvmStatic fun a(): Any = Unit
    }
}

class TrackLastReceivedPartsUseCase {
    companion object {
        @JvmStatic fun a(): Any = Unit
    }
}
