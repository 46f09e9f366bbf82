// Stand-in for a disposable source (i5): active until released.
package i5

open class a_2 {
    var active = true

    fun a() {
        active = false
    }
}
