// Stand-in for the survey blocks' default callbacks, empty as in the real ones (io.intercom.android.sdk.survey.block).
package io.intercom.android.sdk.survey.block

object BlockViewKt {
    @JvmStatic fun b(items: List<Any?>): Any = Unit
    @JvmStatic fun e(layout: Z0.K_2): Any = Unit
}

object CodeBlockKt {
    @JvmStatic fun b(layout: Z0.K_2): Any = Unit
}

object TextBlockKt {
    @JvmStatic fun b(items: List<Any?>): Any = Unit
    @JvmStatic fun f(layout: Z0.K_2): Any = Unit
}
