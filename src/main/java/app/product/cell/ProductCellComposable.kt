/*
 * Keeps the arguments for one composable cell part as a Function2, so the part can be invoked with
 * a composer. invoke chooses by index between renderBasketAction, renderQuantityPopup and
 * ProductCell.renderPriceSection. All three get the same modifier, state, theme, options and
 * onClick, and content is cast to (ProductState, Int) -> Unit. The private constructor sets every
 * field, and the two public ones forward to it.
 */
package app.product.cell

import com.dorravex.model.shared.product.ProductState
import com.dorravex.model.theme.plp.ProductCellTheme
import com.dorravex.model.theme.product.ProductCellOptions
import app.product.cell5.ProductCell
import app.ui.compose.UiHelpers

class ProductCellComposable private constructor(
            val modifier: C0.q_2,
            val state: ProductState,
            val theme: ProductCellTheme,
            val options: ProductCellOptions,
            val content: Function2<p0.m_2, Int, Unit>,
            val onClick: Function1<ProductState, Unit>,
            val flags: Int,
            val index: Int
        ) : Function2<p0.m_2, Int, Unit> {

    /**
     * This constructor takes no index and uses 2. That value reaches the else branch, so the cell
     * renders the price section.
     */
    constructor(
            modifier: C0.q_2,
            state: ProductState,
            theme: ProductCellTheme,
            options: ProductCellOptions,
            content: Function2<p0.m_2, Int, Unit>,
            onClick: Function1<ProductState, Unit>,
            flags: Int
        ) :
            this(modifier, state, theme, options, content, onClick, flags, 2)

    /**
     * This constructor takes options before theme, the reverse of the private constructor, and
     * swaps them back when forwarding. It passes index through unchanged, so 0 gives the basket
     * action and 1 the quantity popup.
     */
    constructor(
            modifier: C0.q_2,
            state: ProductState,
            options: ProductCellOptions,
            theme: ProductCellTheme,
            content: Function2<p0.m_2, Int, Unit>,
            onClick: Function1<ProductState, Unit>,
            flags: Int,
            index: Int
        ) :
            this(modifier, state, theme, options, content, onClick, flags, index)

    override fun invoke(composer: p0.m_2, changed: Int) {
        val i = p0.d_2.e0(this.flags or 1)
        // The index selects which cell part is recomposed
        when (this.index) {
            0 -> {
                // ProductCellContent.kt's renderBasketAction: onClick is its add-to-basket callback
                // and content its quantity callback.
                UiHelpers.invokeWith(composer) {
                    renderBasketAction(this.modifier, this.state, this.theme, this.options, this.onClick,
                        this.content as (ProductState, Int) -> Unit)
                }
            }
            1 -> {
                UiHelpers.invokeWith(composer) {
                    renderQuantityPopup(this.modifier, this.state, this.theme, this.options, this.onClick,
                        this.content as (ProductState, Int) -> Unit)
                }
            }
            else -> {
                    // Any index other than 0 or 1, such as 2 or -1, renders the price section.
                    UiHelpers.invokeWith(composer) {
                        ProductCell.renderPriceSection(this.modifier, this.state, this.theme, this.options, this.onClick,
                            this.content as (ProductState, Int) -> Unit)
                    }
                }
            }
    }
}
