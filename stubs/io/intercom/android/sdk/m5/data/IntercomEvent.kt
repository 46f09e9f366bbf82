// Stand-in for the help-desk SDK's data-layer event.
package io.intercom.android.sdk.m5.data

open class IntercomEvent
