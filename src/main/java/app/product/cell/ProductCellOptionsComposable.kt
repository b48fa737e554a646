package app.product.cell

import com.dorravex.model.shared.product.ProductState
import com.dorravex.model.theme.plp.ProductCellTheme
import com.dorravex.model.theme.product.ProductCellOptions

/**
 * Recomposition lambda for a product cell; changed holds the captured bits, while invoke's
 * changedFlags is never used.
 */
class ProductCellOptionsComposable(
    val modifier: C0.q_2,
    val state: ProductState,
    val options: ProductCellOptions,
    val theme: ProductCellTheme,
    val enabled: Boolean,
    val content: Function2<p0.m_2, Int, Unit>,
    val onClick: Function1<ProductState, Unit>,
    val onLongClick: Function1<ProductState, Unit>,
    val changed: Int,
    val index: Int
) : Function2<p0.m_2, Int, Unit> {

    override fun invoke(composer: p0.m_2, changedFlags: Int) {
        // The index selects which product cell is recomposed
        when (this.index) {
            0 -> {
                // Both branches force bit 0 of changed before e0 and pass composer, then i, in
                // that order.
                val i = p0.d_2.e0(this.changed or 1)
                // ProductCellContent.kt's renderProductCell: enabled is its selected flag, content its
                // quantity callback, onClick/onLongClick its wishlist/basket callbacks.
                app.ui.compose.UiHelpers.invokeWith(composer) {
                    renderProductCell(modifier, state, options, theme, enabled,
                        content as (ProductState, Int) -> Unit, onClick, onLongClick)
                }
            }
            else -> {
                val i = p0.d_2.e0(this.changed or 1)
                // Any index other than 0 renders the same product cell (CollectionComposables'
                // renderProductCell is ProductCellContent.kt's under another name), with identical
                // arguments.
                app.ui.compose.UiHelpers.invokeWith(composer) {
                    renderProductCell(modifier, state, options, theme, enabled,
                        content as (ProductState, Int) -> Unit, onClick, onLongClick)
                }
            }
        }
    }
}
