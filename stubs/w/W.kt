// Stand-in for the collection library's scatter maps and sets (w).
package w

open class C_2 : LinkedHashMap<Any?, Int>()

open class D_2 : LinkedHashMap<Any?, Any?>() {
    fun l(key: Any?, value: Any?) {
        put(key, value)
    }
}

open class E_2 : LinkedHashSet<Any?>()
