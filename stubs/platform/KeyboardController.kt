// Stand-in for the compose software keyboard controller.
package platform

class KeyboardController {
    var visible = true

    fun hide() {
        visible = false
    }
}
