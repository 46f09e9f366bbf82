// Stand-ins for the outside code in package i.
package i

// Stand-in for the activity-result registry owner's composition-local default (i.g_2): none provided.
object g_2 {
    @JvmField val m: () -> Any? = { null }
}

// Stand-in for the activity-result registry (i): registers callbacks under a key.
open class i_2 {
    val registered = LinkedHashMap<String, Pair<j.b_2, Any>>()

    fun d(key: String, contract: j.b_2, callback: Any): ResultLauncher {
        registered[key] = contract to callback
        return ResultLauncher(this, key)
    }
}

class ResultLauncher(val registry: i_2, val key: String) : activity.ResultLauncher() {
    fun b() {
        registry.registered.remove(key)
    }
}
