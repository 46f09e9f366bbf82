// Stand-in for Compose foundation's pager state (M).
package M

class H_2(var currentPage: Int) {
    fun scrollToPage(page: Int) {
        currentPage = page
    }
}
