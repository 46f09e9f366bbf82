// Stand-ins for the outside code in package w0.
package w0

import kotlin.math.pow

// Stand-in for Compose UI graphics (w0): layer parameters with change bits, colours, brushes.
open class M_2 {
    @JvmField var m = 0
    @JvmField var density = 1f
    @JvmField var scaleX = 1f
    @JvmField var scaleY = 1f
    @JvmField var alpha = 1f
    @JvmField var shadowElevation = 0f
    @JvmField var t = 0f
    @JvmField var u = 8f
    @JvmField var transformOrigin = 0L
    @JvmField var shape: Any? = null
    @JvmField var clip = false
    @JvmField var ambientShadowColor = 0L
    @JvmField var spotShadowColor = 0L

    fun e(value: Float) { if (scaleX != value) { m = m or 1; scaleX = value } }
    fun f(value: Float) { if (scaleY != value) { m = m or 2; scaleY = value } }
    fun a(value: Float) { if (alpha != value) { m = m or 4; alpha = value } }
    fun g(value: Float) { if (shadowElevation != value) { m = m or 32; shadowElevation = value } }
    fun c(value: Long) { if (ambientShadowColor != value) { m = m or 64; ambientShadowColor = value } }
    fun l(value: Long) { if (spotShadowColor != value) { m = m or 128; spotShadowColor = value } }
    fun m(value: Long) { if (transformOrigin != value) { m = m or 4096; transformOrigin = value } }
    fun i(value: Any?) { if (shape != value) { m = m or 8192; shape = value } }
    fun d(value: Boolean) { if (clip != value) { m = m or 16384; clip = value } }
}

class Q_2(
    @JvmField val A: Float, @JvmField val B: Float, @JvmField val C: Float, @JvmField val D: Float,
    @JvmField val E: Float, @JvmField val F: Float, @JvmField val G: Long, @JvmField val H: Any?,
    @JvmField val I: Boolean, @JvmField val J: Long, @JvmField val K: Long,
)

open class S_2

object L_2 {
    fun r(compositingStrategy: Int): Boolean = compositingStrategy == 0

    /** Packs four components (16-bit fixed point, alpha 10 bits) with the colour space id in the low 6 bits. */
    fun b(x: Float, y: Float, z: Float, alpha: Float, space: x0.c_2): Long =
        (fixed(x) shl 48) or (fixed(y) shl 32) or (fixed(z) shl 16) or
            ((Math.round(alpha * 1023f).toLong() and 0x3FF) shl 6) or space.id.toLong()

    /**
     * Components are stored as 16-bit fixed point with 14 fraction bits. Compose instead stores
     * them as half floats, and packs sRGB colours as 8-bit ARGB in the high 32 bits.
     */
    private fun fixed(v: Float): Long = Math.round(v * 16384f).toLong() and 0xFFFF

    fun component(color: Long, index: Int): Float = ((color shr (48 - 16 * index)) and 0xFFFF).toShort() / 16384f
}

class q_2(@JvmField val value: Long) {
    companion object {
        /** Converts an Oklab colour to sRGB; other pairs keep their components under the new space. */
        fun a(color: Long, space: x0.c_2): Long {
            val source = (color and 0x3F).toInt()
            val alpha = ((color shr 6) and 0x3FF) / 1023f
            if (source == space.id || source != x0.d_2.x.id) return (color and 0x3F.inv().toLong()) or space.id.toLong()
            val l0 = L_2.component(color, 0); val a0 = L_2.component(color, 1); val b0 = L_2.component(color, 2)
            // The destination always gets the sRGB matrix and transfer curve, whatever space is
            // passed. Compose converts into the target space's own primaries and transfer
            // function, and converts colours of other spaces too, instead of only relabelling
            // them.
            val l = (l0 + 0.39633778f * a0 + 0.21580376f * b0).pow(3)
            val m = (l0 - 0.105561346f * a0 - 0.06385417f * b0).pow(3)
            val s = (l0 - 0.08948418f * a0 - 1.2914855f * b0).pow(3)
            val r = 4.0767417f * l - 3.3077116f * m + 0.23096994f * s
            val g = -1.268438f * l + 2.6097574f * m - 0.34131938f * s
            val b = -0.0041960864f * l - 0.7034186f * m + 1.7076147f * s
            return L_2.b(encode(r), encode(g), encode(b), alpha, space)
        }

        private fun encode(v: Float): Float {
            val c = if (v <= 0.0031308f) 12.92f * v else 1.055f * v.pow(1f / 2.4f) - 0.055f
            return c.coerceIn(0f, 1f)
        }
    }
}

// Stand-in for the text field colour set (w0).
class P_2
