package example

import app.bridge.TaskHolder
import com.google.gson.reflect.TypeToken

// Asks the library for a factory of java.util.Set and builds one instance with it.
fun main() {
    val holder = TaskHolder(29, emptyMap<Any?, Any?>(), emptyList<Any?>())
    val factory = holder.findObjectConstructor(TypeToken.get(Set::class.java), false)
    val made = factory.construct()
    // Prints the runtime class so the chosen Set implementation is visible.
    println("${made?.javaClass?.name} $made")
}
