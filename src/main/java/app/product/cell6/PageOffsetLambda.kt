/*
 * Computes an IntOffset from the pager's scroll position so content can move with it: the position
 * times (itemSize + spacing), taken as dp and rounded to pixels with the supplied Density.
 */
package app.product.cell6

import androidx.compose.foundation.pager.PagerState as GalleryOptions
import androidx.compose.ui.unit.Density as Binder2
import androidx.compose.ui.unit.IntOffset as OffsetResult
import androidx.compose.ui.unit.dp

// Shifts the content by the clamped current page position: orientation 0 along x, otherwise along y.
internal class PageOffsetLambda(
    private val pagerState: GalleryOptions,
    private val itemSize: Float,
    private val spacing: Float,
    private val orientation: Int
) : Function1<Binder2, OffsetResult> {

    override fun invoke(offset: Binder2): OffsetResult {
        val pageOffset = pagerState.currentPage + pagerState.currentPageOffsetFraction
        // pageCount must be at least 1; with 0 pages the upper bound is -1, below the lower bound
        // 0, and coerceIn throws IllegalArgumentException.
        val targetPageOffset = pageOffset.coerceIn(0f, (pagerState.pageCount - 1).toFloat())
        // Example: page 2 with fraction 0.25 and 3 pages clamps 2.25 to 2; with itemSize 40 and
        // spacing 8 that is 96 dp, or 192 px at density 2.
        val pixelOffset = with(offset) { ((itemSize + spacing) * targetPageOffset).dp.roundToPx() }
        return when (orientation) {
            0 -> OffsetResult(pixelOffset, 0)
            else -> OffsetResult(0, pixelOffset)
        }
    }
}
