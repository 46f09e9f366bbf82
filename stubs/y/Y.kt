// Stand-ins for the outside code in package y.
package y

// Stand-in for the shrunk animation library's content scopes and fades (y).
class i_2

class p_2(private val target: Any?) {
    fun c(): Any? = target
}

data class Fade(val kind: String, val spec: z.TweenSpec, val alpha: Float)

object E_2 {
    fun d(spec: z.TweenSpec, initialAlpha: Float, mask: Int) = Fade("fadeIn", spec, initialAlpha)

    fun e(spec: z.TweenSpec, mask: Int) = Fade("fadeOut", spec, 0.0f)
}

// Stand-in for the shrunk animation library (y): the animated-content transition scope and the transitions it builds.
class k_2(val initialRoute: String, val targetRoute: String) {
    fun slideIntoContainer(towards: String, durationMillis: Int) = Transition("slideIn", towards, durationMillis, initialRoute, targetRoute)

    fun slideOutOfContainer(towards: String, durationMillis: Int) = Transition("slideOut", towards, durationMillis, initialRoute, targetRoute)
}

data class Transition(val kind: String, val towards: String, val durationMillis: Int, val fromRoute: String, val toRoute: String)
