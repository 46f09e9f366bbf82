// Stand-in for a composition-bound coroutine launch scope.
package async

typealias LaunchScope = kotlinx.coroutines.CoroutineScope
