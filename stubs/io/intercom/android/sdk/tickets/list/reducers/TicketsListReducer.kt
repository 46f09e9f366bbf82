// Stand-in for the tickets list reducer's default callback (io.intercom.android.sdk.tickets.list.reducers).
package io.intercom.android.sdk.tickets.list.reducers

object TicketsListReducerKt {
    @JvmStatic fun a(): Any = Unit
}
