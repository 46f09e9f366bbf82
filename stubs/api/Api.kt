// Stand-in for the REST client's call, callback, response, converter and error helper.
package api

import http.HttpResponse

interface BodyConverter {
    fun convert(value: Any?): Any?
}

class ApiResponse(@JvmField val code: Int, @JvmField val body: Any?)

class ApiCall(private val converter: BodyConverter) {
    fun parseResponse(response: HttpResponse) =
        ApiResponse(response.code, if (response.code in 200..299) converter.convert(response.body) else null)
}

interface ApiCallback {
    fun onResponse(call: ApiCall, response: ApiResponse)

    fun onFailure(call: ApiCall, t: Throwable)
}

object ApiUtils {
    @JvmStatic
    fun throwIfFatal(t: Throwable) {
        if (t is VirtualMachineError || t is LinkageError) throw t
    }
}
