/*
 * Dispatches one product cell to one of five cell renderers chosen by kind, passing the same
 * modifier, state, options, theme, actions and three callbacks to each. Kinds 0 and 1 run their
 * renderer through UiHelpers.invokeWith with the composer; kinds 2, 3 and any other value call a
 * composable directly with the composer and flags derived from changedFlags.
 */
package app.product.cell4

import C0.q_2
import app.loyalty.LoyaltyTierComposables
import app.repository.CardPlacement
import app.ui.compose.UiHelpers
import com.dorravex.model.shared.product.ProductState
import com.dorravex.model.theme.plp.ProductCellTheme
import com.dorravex.model.theme.product.ProductCellOptions
import p0.d_2
import p0.m_2

/**
 * changedFlags holds the caller's change bits, which invoke sets bit 1 on before handing them to
 * d_2.e0.
 */
class ProductCellLambda(
    private val modifier: q_2,
    private val state: ProductState,
    private val options: ProductCellOptions,
    private val theme: ProductCellTheme?,
    private val actions: CardPlacement,
    private val onQuantityChange: (ProductState, Int) -> Unit,
    private val onPrimaryAction: (ProductState) -> Unit,
    private val onSecondaryAction: (ProductState) -> Unit,
    private val changedFlags: Int,
    private val kind: Int
) : (m_2, Int) -> Unit {
    override fun invoke(composer: m_2, p1: Int) {
        // Any kind above 3, or below 0, falls through to the productcell6 content.
        when (kind) {
            0 -> {
                val flags = d_2.e0(changedFlags or 1)
                UiHelpers.invokeWith(composer) { renderCell(modifier, state, options, theme, actions, onQuantityChange, onPrimaryAction, onSecondaryAction) }
            }
            1 -> {
                val flags = d_2.e0(changedFlags or 1)
                UiHelpers.invokeWith(composer) { app.productcell5.productCell(modifier, state, options, theme, actions, onQuantityChange, onPrimaryAction, onSecondaryAction) }
            }
            2 -> {
                val flags = d_2.e0(changedFlags or 1)
                // The flags derived from changedFlags are passed last, after the composer, as the
                // callee's change bits.
                app.productcell2.ProductCell.ProductCellView(modifier, state, options, theme, actions, onQuantityChange, onPrimaryAction, onSecondaryAction, composer, flags)
            }
            3 -> {
                val flags = d_2.e0(changedFlags or 1)
                LoyaltyTierComposables.LoyaltyCell(modifier, state, options, theme, actions, onQuantityChange, onPrimaryAction, onSecondaryAction, composer, flags)
            }
            else -> {
                val flags = d_2.e0(changedFlags or 1)
                app.productcell6.ProductCell.ProductCellContent(modifier, state, options, theme, actions, onQuantityChange, onPrimaryAction, onSecondaryAction, composer, flags)
            }
        }
    }
}
