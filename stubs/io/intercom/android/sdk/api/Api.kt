// Stand-in for the SDK's JSON configuration callbacks (io.intercom.android.sdk.api).
package io.intercom.android.sdk.api

object ErrorStringExtractorKt {
    @JvmStatic fun a(builder: x7.n_2): Any = run { builder.ignoreUnknownKeys = true }
}

object KotlinXConvertorFactory {
    @JvmStatic fun a(builder: v9.h_2): Any = run { builder.ignoreUnknownKeys = true }
}
