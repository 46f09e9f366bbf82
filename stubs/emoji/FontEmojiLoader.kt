// Stand-in for the emoji library's font-based loader.
package emoji

import android.content.Context

class FontEmojiLoader(@JvmField val context: Context)
