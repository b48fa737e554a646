/*
 * Holds the arguments of a product cell and passes them unchanged to one of six productCell
 * renderers picked by kind. Kind 0 goes to ProductCellComposables, 1 to PriceBlock, 2 to
 * ProductCellContainer, 3 to ProductCellRenderer, 4 to ProductCellKt, and any other value to
 * ProductCellFrame. Each call gets the same modifier, state, options, nullable theme, action state
 * and two click callbacks, plus changedBits with bit 0 set through p0.d_2.e0. The changed argument
 * of invoke is never read.
 */
package app.productcell

import app.actions.ActionState
import app.cell.ProductCellKt
import app.container.ProductCellContainer
import app.frame.ProductCellFrame
import app.price.PriceBlock
import app.product.cell8.ProductCellRenderer
import com.dorravex.model.shared.product.ProductState
import com.dorravex.model.theme.plp.ProductCellTheme
import com.dorravex.model.theme.product.ProductCellOptions
import p0.m_2

/**
 * Composable lambda rendering a product cell layout chosen by [kind].
 */
class ProductCellOptionsLambda(
    val modifier: C0.q_2,
    val state: ProductState,
    val options: ProductCellOptions,
    val theme: ProductCellTheme?,
    val actionState: ActionState,
    val onClick: Function1<*, Unit>,
    val onSecondaryClick: Function1<*, Unit>,
    val changedBits: Int,
    val kind: Int
) : Function2<m_2, Int, Unit> {

    /**
     * The callback casts are unchecked because generic arguments are erased at run time. A lambda
     * expecting another parameter type passes the cast and can only fail later, when the renderer
     * calls it.
     */
    @Suppress("UNCHECKED_CAST")
    override fun invoke(composer: m_2, changed: Int) {
        when (kind) {
            0 -> {
                // changedBits gains bit 0 before p0.d_2.e0, e.g. 0x10 becomes 0x11; every branch
                // computes its flags this same way.
                val updatedFlags = p0.d_2.e0(changedBits or 1)
                val cellTheme = this.theme
                val cellActions = this.actionState
                ProductCellComposables.productCell(
                    modifier, state, options, cellTheme, cellActions,
                    onClick as Function1<ProductState, Unit>,
                    onSecondaryClick as Function1<Any?, Unit>,
                    composer, updatedFlags
                )
            }
            1 -> {
                val updatedFlags = p0.d_2.e0(changedBits or 1)
                val cellTheme = this.theme
                val cellActions = this.actionState
                PriceBlock.productCell(
                    modifier, state, options, cellTheme, cellActions,
                    onClick as Function1<ProductState, Unit>,
                    onSecondaryClick as Function1<Any?, Unit>,
                    composer, updatedFlags
                )
            }
            2 -> {
                val updatedFlags = p0.d_2.e0(changedBits or 1)
                val cellTheme = this.theme
                val cellActions = this.actionState
                ProductCellContainer.productCell(
                    modifier, state, options, cellTheme, cellActions,
                    onClick as Function1<ProductState, Unit>,
                    onSecondaryClick as Function1<Any?, Unit>,
                    composer, updatedFlags
                )
            }
            3 -> {
                val updatedFlags = p0.d_2.e0(changedBits or 1)
                val cellModifier = modifier
                val cellTheme = this.theme
                val cellActions = this.actionState
                ProductCellRenderer.productCell(
                    cellModifier, state, options, cellTheme, cellActions,
                    onClick as Function1<ProductState, Unit>,
                    onSecondaryClick as Function1<Any?, Unit>,
                    composer, updatedFlags
                )
            }
            4 -> {
                val updatedFlags = p0.d_2.e0(changedBits or 1)
                val cellTheme = this.theme
                val cellActions = this.actionState
                ProductCellKt.productCell(
                    modifier, state, options, cellTheme, cellActions,
                    onClick as Function1<ProductState, Unit>,
                    onSecondaryClick as Function1<Any?, Unit>,
                    composer, updatedFlags
                )
            }
            else -> {
                // Kind 5 and every value outside 0 to 4, negative ones included, reach
                // ProductCellFrame. It is the only renderer whose second callback is cast to
                // Function1<ProductState, Unit> rather than Function1<Any?, Unit>.
                val updatedFlags = p0.d_2.e0(changedBits or 1)
                val cellTheme = this.theme
                val cellActions = this.actionState
                ProductCellFrame.productCell(
                    modifier, state, options, cellTheme, cellActions,
                    onClick as Function1<ProductState, Unit>,
                    onSecondaryClick as Function1<ProductState, Unit>,
                    composer, updatedFlags
                )
            }
        }
    }
}
