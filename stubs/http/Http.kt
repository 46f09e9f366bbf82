// Stand-ins for the outside code in package http.
package http

import java.io.IOException

// Stand-in for an HTTP client's call, its result and callback.
class RawCall {
    @JvmField @Volatile var canceled = false

    fun isCanceled(): Boolean = canceled
}

open class CallHandle<T>(@JvmField val rawCall: RawCall)

class HttpResult<T>(@JvmField val code: Int, @JvmField val body: T?)

interface ResultCallback<T> {
    fun onResponse(call: CallHandle<T>, response: HttpResult<T>?)

    fun onFailure(call: CallHandle<T>, error: Throwable?)
}

// Stand-in for the HTTP client's call, callback, response and body.
typealias HttpCall = RawCall

class HttpBody(private val text: String) {
    fun readText() = text
}

class HttpResponse(@JvmField val code: Int, @JvmField val body: HttpBody)

interface HttpCallback {
    fun onFailure(call: HttpCall, e: IOException)

    fun onResponse(call: HttpCall, response: HttpResponse)
}
