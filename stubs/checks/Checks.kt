// Stand-in for argument and state precondition helpers.
package checks

object StateChecks {
    @JvmStatic
    fun require(condition: Boolean) = check(condition)
}

object Preconditions {
    @JvmStatic
    fun checkNotEmpty(value: String?, message: String): String {
        require(!value.isNullOrEmpty()) { message }
        return value!!
    }

    @JvmStatic
    fun fail(message: String): Nothing = throw IllegalStateException(message)
}
