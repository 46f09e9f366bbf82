// Stand-in for a traversal key and a layer holder that owns a canvas (e8).
package e8

open class l_2

class a_2(private val canvas: y0.CanvasRecorder) {
    fun G(): y0.CanvasRecorder = canvas
}
