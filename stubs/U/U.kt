// Stand-in for a tooltip state (U).
package U

class V_2 {
    var shown = false
}
