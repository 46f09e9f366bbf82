// Stand-in for the chat SDK plug-in's error-to-details mapper, under its second name.
package errors

open class ErrorMapper : mapping.ErrorMapper() {
    companion object {
        @JvmStatic
        fun toMap(mapper: ErrorMapper, code: Int, message: String) = mapping.ErrorMapper.toDetails(mapper, code, message)
    }
}
