// Stand-in for the help-desk SDK's conversation and overlay-state models.
package io.intercom.android.sdk.models

data class Conversation(val id: String)

class OverlayState
