// Stand-in for the emoji library's default config, found through an installed font provider.
package fonts

import android.content.Context
import android.content.Intent
import fontload.FontMetadataLoader
import fontload.MetadataLoader

class FontConfigs(@JvmField val metadataLoader: MetadataLoader) {
    companion object {
        @JvmStatic
        fun create(context: Context): FontConfigs? {
            // Unlike emoji2, takes any provider, not only system ones.
            val provider = context.packageManager
                .queryIntentContentProviders(Intent("androidx.content.action.LOAD_EMOJI_FONT"), 0)
                .firstOrNull()?.providerInfo ?: return null
            return FontConfigs(FontMetadataLoader(context, provider.authority))
        }
    }
}
