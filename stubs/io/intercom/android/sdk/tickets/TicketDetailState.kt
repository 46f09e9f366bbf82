// Stand-in for the help-desk SDK's ticket-detail screen state.
package io.intercom.android.sdk.tickets

class TicketDetailState
