// Stand-in for the shrunk animation library (y): the animated-content transition scope and the transitions it builds.
package y

class k_2(val initialRoute: String, val targetRoute: String) {
    fun slideIntoContainer(towards: String, durationMillis: Int) = Transition("slideIn", towards, durationMillis, initialRoute, targetRoute)

    fun slideOutOfContainer(towards: String, durationMillis: Int) = Transition("slideOut", towards, durationMillis, initialRoute, targetRoute)
}

data class Transition(val kind: String, val towards: String, val durationMillis: Int, val fromRoute: String, val toRoute: String)
