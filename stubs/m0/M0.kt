// Stand-in for the Compose saveable-state helpers (m0): saver and saveable registry entry.
package m0

class l_2(val save: (Any?) -> Any?) {
    fun c(value: Any?): Any? = save(value)
}

fun interface CanBeSaved {
    fun a(value: Any?): Boolean
}

class f_2(@JvmField val c: CanBeSaved?)
