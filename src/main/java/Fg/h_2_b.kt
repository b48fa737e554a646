package Fg

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import app.repository.CardPlacement
import app.ui.productcell2.ProductCell
import com.dorravex.model.shared.product.ProductState
import com.dorravex.model.theme.plp.ProductCellTheme
import com.dorravex.model.theme.product.ProductCellOptions

/**
 * The content of SharedUtilsKt.ProductCellConstraintLayout's ConstraintLayout (the second class R8
 * named Fg.h; the first is productCardWithoutBasket's restart scope, [h_2]): marks the layout for
 * remeasuring, resets the layout scope and draws the product cell with its wishlist, restock and
 * basket actions (app.ui.productcell2.ProductCell, whose actions are the same three); when the
 * scope's helpers changed during the pass, [onHelpersChanged] runs as a side effect. Guess: the
 * body exists nowhere and no card placement is captured, so the cell is drawn as a list cell (PLP).
 */
class h_2_b(
    private val contentTracker: p0.Y_2<*>,
    private val layoutScope: D1.h_2,
    @Suppress("unused") private val modifierChanged: Int,
    private val onHelpersChanged: Function0<Unit>,
    private val state: ProductState,
    private val theme: ProductCellTheme?,
    private val options: ProductCellOptions,
    private val onAddToWishlistClicked: Function1<*, *>,
    @Suppress("unused") private val changed: Int,
    private val onSubscribeToRestockNotification: Function1<*, *>,
    private val onAddToBasketClicked: Function1<*, *>,
) : Function2<p0.m_2, Int, Unit> {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(composer: p0.m_2, changedFlags: Int) {
        val impl = composer as p0.p_2
        // Only the masked value 2 with skipping allowed skips the pass.
        if ((changedFlags and 0xb) == 2 && impl.B()) {
            impl.O()
            return
        }
        (contentTracker as p0.Y_2<Any?>).value = Unit
        val helpers = layoutScope.b
        layoutScope.k()
        val cell: @Composable () -> Unit = {
            ProductCell(
                Modifier, state, options, theme, CardPlacement.PLP, false,
                onAddToWishlistClicked as (ProductState) -> Unit,
                onSubscribeToRestockNotification as (ProductState) -> Unit,
                onAddToBasketClicked as (ProductState) -> Unit,
            )
        }
        (cell as (Composer, Int) -> Unit).invoke(impl, 0)
        if (layoutScope.b != helpers) {
            p0.d_2.j(onHelpersChanged, impl)
        }
    }
}
