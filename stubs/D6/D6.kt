// Stand-in for a cancellable task future (D6).
package D6

open class b_2 : java.util.concurrent.CompletableFuture<Any?>()
