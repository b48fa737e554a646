/*
 * Holds every argument of one Interpolator2.galleryRow call so the same call can be repeated later
 * with the same modifier, pager state, offsets, sizes and shape.
 */
package app.product.cell6

import J0.a0_2
import p0.m_2
import androidx.compose.foundation.pager.PagerState as GalleryOptions
import app.storefront.ui.ComposeUtils
import androidx.compose.ui.Modifier as Modifier2
import app.ui7.Interpolator2

// Restart lambda that runs Interpolator2.galleryRow again with the captured arguments.
internal class GalleryRowContent(
    private val modifier: Modifier2,
    private val pagerState: GalleryOptions,
    private val startOffset: Long,
    private val endOffset: Long,
    private val cornerRadius: Float,
    private val elevation: Float,
    private val strokeWidth: Float,
    private val shape: a0_2,
    private val flags: Int,
    private val changedFlags: Int
) : Function2<m_2, Int, Unit> {

    override fun invoke(composer: m_2, changed: Int) {
        // The captured flags get bit 0 forced on before ComposeUtils.updateChangedFlags, while
        // changedFlags passes through untouched; the changed value given to invoke is not used.
        Interpolator2.galleryRow(
            modifier, pagerState, startOffset, endOffset, cornerRadius,
            elevation, strokeWidth, shape, composer,
            ComposeUtils.updateChangedFlags(flags or 1), changedFlags
        )
    }
}
