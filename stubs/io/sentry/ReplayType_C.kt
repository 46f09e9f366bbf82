// Stand-in for the error-reporting SDK's replay type (obfuscated name).
package io.sentry

enum class l2_2 { SESSION, BUFFER }
