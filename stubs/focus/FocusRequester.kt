// Stand-in for the compose focus requester.
package focus

class FocusRequester {
    var focused = false
}
