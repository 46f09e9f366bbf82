// Stand-in for the JSON binding library's reflection helpers.
package reflection

import java.lang.reflect.Constructor

object ReflectionSupport {
    @JvmStatic
    fun describe(constructor: Constructor<*>) =
        constructor.declaringClass.name + constructor.parameterTypes.joinToString(", ", "#" + constructor.declaringClass.simpleName + "(", ")") { it.simpleName }

    @JvmStatic
    fun troubleshootingNote(e: Exception) = if (e.javaClass.name == "java.lang.reflect.InaccessibleObjectException") "\nSee the module system notes on opening packages for reflection." else ""
}
