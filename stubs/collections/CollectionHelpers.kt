// Stand-in for the standard-library collection helpers in their shrunk form.
package collections

object CollectionHelpers {
    @JvmStatic
    fun joinInto(items: List<*>, builder: StringBuilder, transform: (Any?) -> CharSequence, mask: Int) =
        items.joinTo(builder, "\n", transform = transform)

    @JvmStatic
    fun toList(items: Collection<*>) = items.toList()
}
