// Stand-in for the REST client's call, callback, response, converter and error helper.
package api

import http.HttpResponse

interface BodyConverter {
    fun convert(value: Any?): Any?
}

typealias ApiResponse = http.HttpResult<Any?>

class ApiCall(private val converter: BodyConverter) : http.CallHandle<Any?>(http.RawCall()) {
    fun parseResponse(response: HttpResponse) =
        ApiResponse(response.code, if (response.code in 200..299) converter.convert(response.body) else null)
}

typealias ApiCallback = http.ResultCallback<Any?>

object ApiUtils {
    @JvmStatic
    fun throwIfFatal(t: Throwable) {
        // Leaves out ThreadDeath, which Retrofit's helper also rethrows.
        if (t is VirtualMachineError || t is LinkageError) throw t
    }
}
