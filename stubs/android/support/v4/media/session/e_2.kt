// Stand-in for an obfuscated support-library helper class (argument checks).
package android.support.v4.media.session

open class e_2 {
    @JvmField var failure: Throwable? = null
    @JvmField var loaded: Any? = null

    open fun v(error: Throwable) {
        failure = error
    }

    open fun w(data: Any?) {
        loaded = data
    }

    companion object {
        @JvmStatic
        fun D(message: String, value: Any?) {
            requireNotNull(value) { message }
        }

        @JvmStatic
        fun d(registry: m0.f_2, content: l0.c_2, composer: androidx.compose.runtime.Composer, changed: Int) {
            content(composer, changed)
        }
    }
}
