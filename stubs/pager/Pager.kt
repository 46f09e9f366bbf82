// Stand-in for the pager's scroll state and layout info.
package pager

import androidx.compose.runtime.mutableStateOf

interface PageSnapDistance

class VisiblePage(@JvmField val index: Int, @JvmField val offset: Int)

class PagerLayout(
    @JvmField val visiblePages: List<VisiblePage>,
    @JvmField val pageSize: Int,
    @JvmField val pageSpacing: Int,
    @JvmField val viewportSize: Int,
    @JvmField val reverseLayout: Boolean = false,
)

class PagerScrollState(layout: PagerLayout, private val count: Int) {
    @JvmField val layoutInfoState = mutableStateOf(layout)

    val firstVisiblePage: Int get() = layoutInfo().visiblePages.firstOrNull()?.index ?: 0

    fun layoutInfo() = layoutInfoState.value

    fun pageSize() = layoutInfo().pageSize

    fun pageCount() = count

    fun canScrollForward() = layoutInfo().visiblePages.lastOrNull()?.let { it.index < count - 1 || it.offset + pageSize() > layoutInfo().viewportSize } ?: false

    fun canScrollBackward() = layoutInfo().visiblePages.firstOrNull()?.let { it.index > 0 || it.offset < 0 } ?: false
}
