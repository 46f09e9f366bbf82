// Stand-in for the services' common precondition checks.
package gmscommon

object Preconditions {
    @JvmStatic
    fun <T> checkNotNull(value: T?): T = value ?: throw NullPointerException("null reference")
}
