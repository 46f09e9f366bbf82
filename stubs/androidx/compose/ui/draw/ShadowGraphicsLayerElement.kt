// Stand-in for Compose UI's shadow modifier element: elevation, shape, clip and shadow colours.
package androidx.compose.ui.draw

class ShadowGraphicsLayerElement(@JvmField val m: Float, @JvmField val n: Any?, @JvmField val o: Boolean, @JvmField val p: Long, @JvmField val q: Long)
