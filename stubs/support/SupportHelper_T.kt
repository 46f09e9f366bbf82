// Stand-in for the plug-in's error wrapper: class name, message and stack trace.
package support

import android.util.Log

object SupportHelper {
    @JvmStatic
    fun wrapError(error: Exception?): List<Any?> = arrayListOf(error!!.javaClass.simpleName, error.toString(), Log.getStackTraceString(error))
}
