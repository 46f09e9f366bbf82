// Stand-in for the shrunk Kotlin function marker (G8).
package G8

interface e_2 : Function<Any?>
