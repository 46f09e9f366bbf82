// Stand-in for the lazy layout's viewport helpers.
package viewport

import pager.PagerLayout

object LayoutInfoUtils {
    @JvmStatic fun viewportSize(layoutInfo: PagerLayout) = layoutInfo.viewportSize
}
