// Stand-in for a task completer and its resolvable future (k4).
package k4

import java.util.concurrent.CompletableFuture

class ResolvableFuture : CompletableFuture<Any?>() {
    fun k(error: Throwable): Boolean = completeExceptionally(error)
}

class m {
    @JvmField val m = ResolvableFuture()
}
