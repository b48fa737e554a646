/*
 * Holds a product state, a nullable cell theme, changedBits and a kind, and on invoke draws one
 * price or product-info composable for that state and theme. Four branches draw a price (kinds 0,
 * 2, 4 and 9) and eight draw product info, the last covering every kind above 10 or below 0. State
 * and theme reach every target unchanged, and no branch reads anything else from the instance
 * besides changedBits.
 */
package app.productcell

import app.compactcell.CompactCellInfo
import app.featuredcell.FeaturedCellInfo
import app.gridcell.GridCellInfo
import app.listcell.ListCellInfo
import app.product.cell8.ProductCellRenderer
import app.tilecell.TileCellDetails
import app.tilecell.TileCellInfo
import app.ui.compose.UiHelpers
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
     * The only way to build an instance: variant becomes kind and flags becomes changedBits, so
     * the caller picks the rendered part by number alone, with no check on its range.
     */
    constructor(state: ProductState, theme: ProductCellTheme?, flags: Int, variant: Int) : this(
        kind = variant,
        state = state,
        theme = theme,
        changedBits = flags
    )

    /**
     * changed is ignored. Kind 9's renderer, written against the composer, gets changedBits with
     * bit 0 set, so 0x4 becomes 0x5; the other kinds' composables are called through
     * UiHelpers.invokeWith.
     */
    override fun invoke(composer: m_2, changed: Int) {
        when (kind) {
            // This package's own price (ProductCell.kt's renderPrice).
            0 -> {
                val updatedFlags = p0.d_2.e0(changedBits or 1)
                UiHelpers.invokeWith(composer) { renderPrice(state, theme) }
            }
            1 -> {
                val updatedFlags = p0.d_2.e0(changedBits or 1)
                UiHelpers.invokeWith(composer) { GridCellInfo.productInfo(state, theme) }
            }
            // app.product.card's price (ProductCellViews.kt's renderPrice).
            2 -> {
                val updatedFlags = p0.d_2.e0(changedBits or 1)
                UiHelpers.invokeWith(composer) { app.product.card.renderPrice(state, theme) }
            }
            3 -> {
                val updatedFlags = p0.d_2.e0(changedBits or 1)
                UiHelpers.invokeWith(composer) { ListCellInfo.productInfo(state, theme) }
            }
            // Kinds 4 and 5 both draw from app.product.cell4: its renderPrice here and
            // productInfoCompact for kind 5.
            4 -> {
                val updatedFlags = p0.d_2.e0(changedBits or 1)
                UiHelpers.invokeWith(composer) { app.product.cell4.renderPrice(state, theme) }
            }
            5 -> {
                val updatedFlags = p0.d_2.e0(changedBits or 1)
                UiHelpers.invokeWith(composer) { app.product.cell4.productInfoCompact(state, theme) }
            }
            // Kind 6 uses ProductCellRenderer like kind 9, but its productInfo rather than
            // renderPrice.
            6 -> {
                val updatedFlags = p0.d_2.e0(changedBits or 1)
                UiHelpers.invokeWith(composer) { ProductCellRenderer.productInfo(state, theme) }
            }
            7 -> {
                val updatedFlags = p0.d_2.e0(changedBits or 1)
                UiHelpers.invokeWith(composer) { CompactCellInfo.productInfo(state, theme) }
            }
            8 -> {
                val updatedFlags = p0.d_2.e0(changedBits or 1)
                UiHelpers.invokeWith(composer) { FeaturedCellInfo.productInfo(state, theme) }
            }
            9 -> {
                val updatedFlags = p0.d_2.e0(changedBits or 1)
                ProductCellRenderer.renderPrice(state, theme, composer, updatedFlags)
            }
            10 -> {
                val updatedFlags = p0.d_2.e0(changedBits or 1)
                UiHelpers.invokeWith(composer) { TileCellInfo.productInfo(state, theme) }
            }
            else -> {
                // Kind 11 and every value outside 0 to 10, negative ones included, render
                // TileCellDetails.productInfo, so an unexpected kind draws tile details instead of
                // failing.
                val updatedFlags = p0.d_2.e0(changedBits or 1)
                UiHelpers.invokeWith(composer) { TileCellDetails.productInfo(state, theme) }
            }
        }
    }
}
