// Stand-in for the help-desk SDK's ticket type model.
package io.intercom.android.sdk.blocks.lib.models

data class TicketType(val id: Int)
