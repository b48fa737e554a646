/*
 * Scrolls the pager one page forward without animation, or back to page 0 from the last page.
 */
package app.loyalty.ui

import androidx.compose.foundation.pager.PagerState as GalleryOptions

class PageAdvanceLambda(
    private val pager: GalleryOptions,
) {
    suspend operator fun invoke() {
        val nextPage = if (pager.currentPage < pager.pageCount - 1) pager.currentPage + 1 else 0
        pager.scrollToPage(nextPage)
    }
}
