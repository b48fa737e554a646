package app.productcell

import app.compactcell.CompactCellInfo
import app.featuredcell.FeaturedCellInfo
import app.gridcell.GridCellInfo
import app.listcell.ListCellInfo
import app.product.card.ProductCellViews as CardViews
import app.product.cell8.ProductCellRenderer
import app.tilecell.TileCellDetails
import app.tilecell.TileCellInfo
import com.dorravex.model.shared.product.ProductState
import com.dorravex.model.theme.plp.ProductCellTheme
import p0.m_2

/**
 * Composable lambda rendering a themed product component chosen by [kind].
 */
class ThemedComponentLambda private constructor(
    val kind: Int,
    val state: ProductState,
    val theme: ProductCellTheme?,
    val changedBits: Int
) : Function2<m_2, Int, Unit> {


    /**
     * Variant selects the renderer in invoke. Values 0 to 10 each have their own branch, and any
     * other value draws TileCellDetails.
     */
    constructor(state: ProductState, theme: ProductCellTheme?, flags: Int, variant: Int) : this(
        kind = variant,
        state = state,
        theme = theme,
        changedBits = flags
    )

    /**
     * changed is ignored. Each renderer gets changedBits with bit 0 set, so 0x4 becomes 0x5.
     */
    override fun invoke(composer: m_2, changed: Int) {
        when (kind) {
            0 -> {
                val updatedFlags = p0.d_2.e0(changedBits or 1)
                ProductCellComposables.productInfo(state, theme, composer, updatedFlags)
            }
            1 -> {
                val updatedFlags = p0.d_2.e0(changedBits or 1)
                GridCellInfo.productInfo(state, theme, composer, updatedFlags)
            }
            2 -> {
                val updatedFlags = p0.d_2.e0(changedBits or 1)
                CardViews.productInfo(state, theme, composer, updatedFlags)
            }
            3 -> {
                val updatedFlags = p0.d_2.e0(changedBits or 1)
                ListCellInfo.productInfo(state, theme, composer, updatedFlags)
            }
            // Kinds 4 and 5 both use ProductCellViews from app.product.cell4, calling productInfo
            // here and productInfoCompact for kind 5.
            4 -> {
                val updatedFlags = p0.d_2.e0(changedBits or 1)
                app.product.cell4.ProductCellViews.productInfo(state, theme, composer, updatedFlags)
            }
            5 -> {
                val updatedFlags = p0.d_2.e0(changedBits or 1)
                app.product.cell4.ProductCellViews.productInfoCompact(state, theme, composer, updatedFlags)
            }
            6 -> {
                val updatedFlags = p0.d_2.e0(changedBits or 1)
                ProductCellRenderer.productInfo(state, theme, composer, updatedFlags)
            }
            7 -> {
                val updatedFlags = p0.d_2.e0(changedBits or 1)
                CompactCellInfo.productInfo(state, theme, composer, updatedFlags)
            }
            8 -> {
                val updatedFlags = p0.d_2.e0(changedBits or 1)
                FeaturedCellInfo.productInfo(state, theme, composer, updatedFlags)
            }
            9 -> {
                val updatedFlags = p0.d_2.e0(changedBits or 1)
                ProductCellRenderer.renderPrice(state, theme, composer, updatedFlags)
            }
            10 -> {
                val updatedFlags = p0.d_2.e0(changedBits or 1)
                TileCellInfo.productInfo(state, theme, composer, updatedFlags)
            }
            else -> {
                val updatedFlags = p0.d_2.e0(changedBits or 1)
                TileCellDetails.productInfo(state, theme, composer, updatedFlags)
            }
        }
    }
}
