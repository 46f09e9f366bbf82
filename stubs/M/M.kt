// Stand-ins for the outside code in package M.
package M

// Stand-in for a lazy layout item provider (M): content, key function and item count.
class s(val content: (Any?, Any?, Any?, Any?) -> Any?, val key: (Any?) -> Any?, val count: Int)

// Stand-in for Compose foundation's pager state (M).
class H_2(var currentPage: Int) {
    fun scrollToPage(page: Int) {
        currentPage = page
    }
}
