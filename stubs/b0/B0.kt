// Stand-in for a lazy list state (b0): the index it was moved to.
package b0

class w_2 {
    var index = 0
}
