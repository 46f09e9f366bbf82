// Stand-in for Compose UI draw scope (y0): records what is drawn on its canvas.
package y0

class CanvasRecorder {
    val drawn = mutableListOf<Any?>()
    var saveCount = 0

    fun i() {
        saveCount++
    }

    fun restore() {
        saveCount--
    }

    fun s(layer: Any?) {
        drawn += layer
    }
}

class DrawContext(@JvmField var size: Long, private val canvas: CanvasRecorder) {
    @JvmField var n: Any? = null

    fun b(): Long = size

    fun K(): Long = size

    fun G(): CanvasRecorder = canvas
}

abstract class e_2 : l1.c_2 {
    abstract fun B(): DrawContext

    companion object {
        @JvmStatic
        fun w(scope: e_2, brush: w0.S_2, start: Long, end: Long, strokeWidth: Float, alpha: Float, mask: Int) {
            scope.B().G().s(listOf("line", brush, start, end, strokeWidth, alpha))
        }
    }
}
