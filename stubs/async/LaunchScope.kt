// Stand-in for a composition-bound coroutine launch scope.
package async

class LaunchScope
