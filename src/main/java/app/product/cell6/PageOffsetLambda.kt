package app.product.cell6

import app.ui.compose.UiHelpers
import androidx.compose.foundation.pager.PagerState as GalleryOptions
import ranges.FloatRanges
import runtime.AnimatableOffset
import unit.Binder2
import unit.OffsetResult

// Shifts the content by the clamped current page position: orientation 0 along x, otherwise along y.
internal class PageOffsetLambda(
    private val pagerState: GalleryOptions,
    private val itemSize: Float,
    private val spacing: Float,
    private val orientation: Int
) : Function1<Binder2, OffsetResult> {

    override fun invoke(offset: Binder2): OffsetResult {
        val pageOffset = pagerState.currentPage() +
            (pagerState.scrollPosition.pageOffsetState as AnimatableOffset).floatValue()
        // Clamping to 0..pageCount - 1 keeps overscroll past the first or last page from shifting
        // the content any further.
        val targetPageOffset = FloatRanges.clamp(pageOffset, 0f, (pagerState.pageCount() - 1).toFloat())
        // With itemSize 100, spacing 8 and a position of 2.5 pages, the value is 108 × 2.5 = 270
        // before conversion to pixels.
        val pixelOffset = offset.toPx((itemSize + spacing) * targetPageOffset)
        return OffsetResult(
            when (orientation) {
                0 -> UiHelpers.packInts(pixelOffset, 0)
                else -> UiHelpers.packInts(0, pixelOffset)
            }
        )
    }
}
