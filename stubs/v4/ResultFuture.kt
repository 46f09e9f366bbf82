// Stand-in for the listenable-future library's future and its settable implementation.
package v4

import java.util.concurrent.CompletableFuture
import java.util.concurrent.Future

interface ResultFuture<T> : Future<T>

class SettableResultFuture<T> : CompletableFuture<T>(), ResultFuture<T>
