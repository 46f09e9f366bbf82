// Stand-in for an HTTP client's call, its result and callback.
package http

class RawCall {
    @JvmField @Volatile var canceled = false

    fun isCanceled(): Boolean = canceled
}

class CallHandle<T>(@JvmField val rawCall: RawCall)

class HttpResult<T>(@JvmField val code: Int, @JvmField val body: T?)

interface ResultCallback<T> {
    fun onResponse(call: CallHandle<T>, response: HttpResult<T>?)

    fun onFailure(call: CallHandle<T>, error: Throwable?)
}
