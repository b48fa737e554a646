package Fg

import androidx.compose.runtime.Composer
import app.products.ui.UiHelpers
import app.repository.CardPlacement as ScreenOrigin
import app.ui.compose.ComposerEmpty.updateChangedFlags
import com.dorravex.model.shared.product.ProductState
import com.dorravex.model.theme.plp.ProductCellTheme
import com.dorravex.model.theme.product.ProductCardOrientation
import com.dorravex.model.theme.product.ProductCellOptions
import p0.p_2

/**
 * The restart scope of UiHelpers.productCardWithoutBasket: runs it again with the arguments it was
 * called with, its changed flags marked as forced, on the runtime's composer wrapped in the p0.p_2
 * stand-in that the hand-written composables cast to. [kind] tells apart the cases of the class R8
 * merged it into (this one's is 0).
 */
class h_2(
    private val modifier: C0.q_2,
    private val state: ProductState,
    private val orientation: ProductCardOrientation,
    private val options: ProductCellOptions,
    private val theme: ProductCellTheme?,
    private val screenOrigin: ScreenOrigin,
    private val onQuantityUpdated: Function2<Any?, Any?, Unit>,
    private val onAddToWishlistClicked: Function1<Any?, Unit>,
    private val onSubscribeToRestockNotification: Function1<Any?, Unit>,
    private val changed: Int,
    @Suppress("unused") private val kind: Int,
) : Function2<Composer, Int, Unit> {
    override fun invoke(composer: Composer, force: Int) {
        UiHelpers.productCardWithoutBasket(
            modifier, state, orientation, options, theme, screenOrigin, onQuantityUpdated, onAddToWishlistClicked,
            onSubscribeToRestockNotification, p_2.of(composer), updateChangedFlags(changed or 1),
        )
    }
}
