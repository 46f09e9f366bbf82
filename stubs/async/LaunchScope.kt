// Stand-in for a composition-bound coroutine launch scope.
package async

typealias LaunchScope = f9.z_2
