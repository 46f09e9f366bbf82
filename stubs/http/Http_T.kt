// Stand-in for the HTTP client's call, callback, response and body.
package http

import java.io.IOException

class HttpCall

class HttpBody(private val text: String) {
    fun readText() = text
}

class HttpResponse(@JvmField val code: Int, @JvmField val body: HttpBody)

interface HttpCallback {
    fun onFailure(call: HttpCall, e: IOException)

    fun onResponse(call: HttpCall, response: HttpResponse)
}
