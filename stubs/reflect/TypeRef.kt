// Stand-in for the JSON binding library's type token.
package reflect

import internals.TypeHelpers
import java.lang.reflect.Type

class TypeRef(private val type: Type) {
    fun getType() = type

    fun getRawType(): Class<*> = TypeHelpers.rawTypeOf(type)
}
