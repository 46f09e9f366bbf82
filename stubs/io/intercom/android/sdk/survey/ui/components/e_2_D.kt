// Stand-in for an obfuscated no-op result callback.
package io.intercom.android.sdk.survey.ui.components

class e_2(@JvmField val kind: Int) : (Result<Unit>) -> Unit {
    override fun invoke(result: Result<Unit>) {}
}
