// Stand-in for the JSON binding library's constructor-based and constructor-less factories.
package factory

import com.google.gson.internal.ObjectConstructor
import java.lang.reflect.Constructor

class ReflectiveFactory(@JvmField val kind: Int, @JvmField val target: Any) : ObjectConstructor<Any?> {
    override fun construct(): Any? {
        // Gson wraps these failures; here reflection exceptions escape unwrapped.
        if (kind == 6) return (target as Constructor<*>).newInstance()
        val unsafe = Class.forName("sun.misc.Unsafe").getDeclaredField("theUnsafe").apply { isAccessible = true }.get(null)
        return unsafe.javaClass.getMethod("allocateInstance", Class::class.java).invoke(unsafe, target)
    }
}
