// Stand-in for a lazy layout item provider (M): content, key function and item count.
package M

class s(val content: U8.g_2, val key: (Any?) -> Any?, val count: Int)
