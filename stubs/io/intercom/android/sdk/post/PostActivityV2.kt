// Stand-in for the post screen's default callback (io.intercom.android.sdk.post).
package io.intercom.android.sdk.post

class PostActivityV2 {
    companion object {
        @JvmStatic fun k(): Any = Unit
    }
}
