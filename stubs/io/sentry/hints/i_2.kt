// Stand-in for the error-reporting SDK's hint type (obfuscated name).
package io.sentry.hints

class i_2
