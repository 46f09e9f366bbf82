// Stand-in for the Android build-info provider.
package io.sentry.android.core

class F_2
