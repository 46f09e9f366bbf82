// Stand-in for the help-desk SDK's app configuration.
package io.intercom.android.sdk.identity

class AppConfig
