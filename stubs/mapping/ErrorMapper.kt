// Stand-in for the plug-in's error-to-details mapper.
package mapping

open class ErrorMapper {
    companion object {
        @JvmStatic
        fun toDetails(mapper: ErrorMapper, code: Int, message: String): Map<String, Any?> = mapOf("code" to code, "message" to message)
    }
}
