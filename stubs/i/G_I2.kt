// Stand-in for the activity-result registry owner's composition-local default (i.g_2): none provided.
package i

object g_2 {
    @JvmField val m: () -> Any? = { null }
}
