// Stand-in for the JSON binding library's internal enum factory and type helpers.
package internals

import com.google.gson.internal.ObjectConstructor
import java.lang.reflect.GenericArrayType
import java.lang.reflect.ParameterizedType
import java.lang.reflect.Type
import java.lang.reflect.TypeVariable
import java.lang.reflect.WildcardType
import java.util.EnumMap
import java.util.EnumSet

class EnumFactory(@JvmField val kind: Int, @JvmField val type: Type) : ObjectConstructor<Any?> {
    override fun construct(): Any? {
        // Gson throws a JSON I/O error for a non-parameterized type or non-class element; here the
        // cast fails instead.
        val element = (type as ParameterizedType).actualTypeArguments[0] as Class<*>
        return if (kind == 0) EnumSet::class.java.getMethod("noneOf", Class::class.java).invoke(null, element)
        else EnumMap::class.java.getConstructor(Class::class.java).newInstance(element)
    }
}

object TypeHelpers {
    @JvmStatic
    fun applyFilters(filters: List<*>): Any? = filters.firstOrNull()

    @JvmStatic
    fun rawTypeOf(type: Type): Class<*> = when (type) {
        is Class<*> -> type
        is ParameterizedType -> type.rawType as Class<*>
        is GenericArrayType -> java.lang.reflect.Array.newInstance(rawTypeOf(type.genericComponentType), 0).javaClass
        is WildcardType -> rawTypeOf(type.upperBounds[0])
        is TypeVariable<*> -> Any::class.java
        else -> throw IllegalArgumentException("Unexpected type: $type")
    }
}
