// Stand-in for the help-desk SDK's attribute-collector data.
package io.intercom.android.sdk.m5.conversation.states

data class AttributeData(val identifier: String, val value: String? = null)
