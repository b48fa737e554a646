/*
 * Modifier transform chosen by kind: kind 0 paints a background through AppHelpers.background with
 * ThemeColors.DEFAULT, and every other kind pads through Interpolator2.applyPadding; each branch
 * makes its own calls on the composer before and after the work.
 */
package app.product.cell6

import com.dorravex.model.vlayout.VGallery
import graphics.ThemeColors
import p0.m_2
import p0.p_2
import app.ui.util2.AppHelpers
import androidx.compose.ui.Modifier as Modifier2
import app.ui7.Interpolator2

// Kind 0 applies the gallery background colour (white when unset), any other kind the page control padding.
internal class GalleryBackgroundModifier(
    private val gallery: VGallery,
    private val kind: Int,
) : Function3<Modifier2, m_2, Int, Modifier2> {
    override fun invoke(
        modifier: Modifier2,
        composer: m_2,
        changed: Int,
    ): Modifier2 = when (kind) {
        0 -> {
            val `$composer` = composer as p_2
            `$composer`.U(117270151)
            val bgColor = gallery.galleryBackgroundColor
            // The fallback also applies when the colour object exists but its color string is
            // null, so both cases give "#FFFFFF".
            val colorStr = bgColor?.color ?: "#FFFFFF"
            val withBg = AppHelpers.background(
                modifier,
                colorStr,
                ThemeColors.DEFAULT,
            )
            `$composer`.p(false)
            withBg
        }

        else -> {
            val `$composer` = composer as p_2
            `$composer`.U(-1983919618)
            // The gallery's pageControlPadding is handed over as stored, with no default of its
            // own here.
            val padded = Interpolator2.applyPadding(modifier, gallery.pageControlPadding)
            `$composer`.p(false)
            padded
        }
    }
}
