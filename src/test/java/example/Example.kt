package example

import app.bridge.TaskHolder
import reflect.TypeRef

// Asks the library for a factory of java.util.Set and builds one instance with it.
fun main() {
    val holder = TaskHolder(29, emptyMap<Any?, Any?>(), emptyList<Any?>())
    val factory = holder.findObjectConstructor(TypeRef(Set::class.java), false)
    val made = factory.construct()
    println("${made?.javaClass?.name} $made")
}
