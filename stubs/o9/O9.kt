// Stand-in for a dismissible handle (o9).
package o9

open class i_2 {
    var dismissed = false

    fun b() {
        dismissed = true
    }
}
