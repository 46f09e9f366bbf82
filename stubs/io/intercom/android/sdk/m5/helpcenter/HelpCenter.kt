// Stand-in for the help-center screen's view model (io.intercom.android.sdk.m5.helpcenter).
package io.intercom.android.sdk.m5.helpcenter

class HelpCenterViewModel
