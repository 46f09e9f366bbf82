// Stand-in for the media player (A2).
package A2

class J_2 {
    var released = false

    fun release() {
        released = true
    }
}
