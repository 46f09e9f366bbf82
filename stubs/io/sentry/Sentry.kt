// Stand-ins for the outside code in package io.sentry.
package io.sentry

// Stand-in for the error-reporting SDK's small callback interfaces and values (obfuscated names).
interface q0_2 {
    fun i(): Any?
}

interface j1_2 {
    fun a(argument: v2_2?)
}

class v2_2

class x1_2
