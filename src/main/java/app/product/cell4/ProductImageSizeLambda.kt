/*
 * Turns the cell theme into size modifiers for the product image, one variant per kind. Each
 * branch opens a composer group with its own key through U, builds the modifier with c_2.q or
 * c_2.e, and closes the group with p(false) before returning, so the two group calls must stay
 * paired.
 */
package app.product.cell4

import C0.q_2
import androidx.compose.foundation.layout.c_2
import com.dorravex.model.theme.plp.ProductCellTheme
import p0.m_2
import p0.p_2

/** Sizes the product image from the cell theme; [kind] selects which dimension is applied. */
class ProductImageSizeLambda(private val theme: ProductCellTheme?, private val kind: Int) : (q_2, m_2, Int) -> q_2 {
    override fun invoke(modifier: q_2, composer: m_2, changed: Int): q_2 {
        return when (this.kind) {
            0 -> {
                val impl = composer as p_2
                // The key passed to U differs per branch so each variant gets its own group.
                impl.U(-1481022851)
                val cellTheme = theme
                // With no theme, image or width, 100 is used; no multiplier is applied in this
                // branch.
                val width = cellTheme?.image?.width ?: 100
                val result = c_2.q(modifier, width.toFloat())
                impl.p(false)
                result
            }
            1 -> {
                val impl = composer as p_2
                impl.U(-1900478492)
                val cellTheme = theme
                val height = cellTheme?.image?.height
                // Height is scaled by the image multiplier, e.g. height 200 with multiplier 1.5
                // gives 300; a missing theme or height gives 100, and a missing multiplier leaves
                // the height as is.
                val size = if (cellTheme != null && height != null) {
                    height * (cellTheme.image?.multiplier ?: 1f)
                } else {
                    100f
                }
                val result = c_2.q(modifier, size)
                impl.p(false)
                result
            }
            2 -> {
                val impl = composer as p_2
                impl.U(-687415998)
                val cellTheme = theme
                val height = cellTheme?.image?.height
                val size = if (cellTheme != null && height != null) {
                    // Same as kind 1, but scaled by the cell-level heightMultiplier and applied
                    // with c_2.e.
                    height * (cellTheme.heightMultiplier ?: 1f)
                } else {
                    100f
                }
                val result = c_2.e(modifier, size)
                impl.p(false)
                result
            }
            else -> {
                val impl = composer as p_2
                impl.U(-53294456)
                val cellTheme = theme
                val height = cellTheme?.image?.height
                // This branch needs a theme with an image height: the !! throws a
                // NullPointerException otherwise.
                val size = height!!.toFloat()
                val withHeight = c_2.e(modifier, size)
                val multiplier = cellTheme!!.image?.multiplier ?: 1f
                // The height goes through c_2.e and height × multiplier through c_2.q, e.g. 120
                // with 1.5 gives 120 then 180.
                val result = c_2.q(withHeight, size * multiplier)
                impl.p(false)
                result
            }
        }
    }
}
