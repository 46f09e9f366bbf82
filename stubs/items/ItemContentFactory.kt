// Stand-in for the lazy layout's item content factory.
package items

fun interface ItemContentFactory {
    fun getContentType(slotId: Any?): Any?
}
