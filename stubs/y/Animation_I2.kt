// Stand-in for the shrunk animation library's content scopes and fades (y).
package y

class i_2

class p_2(private val target: Any?) {
    fun c(): Any? = target
}

data class Fade(val kind: String, val spec: z.TweenSpec, val alpha: Float)

object E_2 {
    fun d(spec: z.TweenSpec, initialAlpha: Float, mask: Int) = Fade("fadeIn", spec, initialAlpha)

    fun e(spec: z.TweenSpec, mask: Int) = Fade("fadeOut", spec, 0.0f)
}
