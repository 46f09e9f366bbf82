// Stand-in for the shrunk paged-items holder (E3): counts the refreshes it is asked for.
package E3

class c_2 {
    var refreshCount = 0

    fun refresh() {
        refreshCount++
    }
}
