package vg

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
 * The restart scope of UiHelpers.productCardWithLabel: runs it again with the arguments it was
 * called with (label and flag as resolved from their defaults), its first changed flags marked as
 * forced, on the runtime's composer wrapped in the p0.p_2 stand-in that the hand-written
 * composables cast to. [defaults] is handed on as it was.
 */
class b_2(
    private val modifier: C0.q_2,
    private val state: ProductState,
    private val label: String?,
    private val orientation: ProductCardOrientation,
    private val options: ProductCellOptions,
    private val theme: ProductCellTheme?,
    private val screenOrigin: ScreenOrigin,
    private val flag: Boolean,
    private val onAddToWishlistClicked: Function1<Any?, Unit>,
    private val onSubscribeToRestockNotification: Function1<Any?, Unit>,
    private val onAddToBasketClicked: Function1<Any?, Unit>,
    private val onQuantityUpdated: Function2<Any?, Any?, Unit>,
    private val changed: Int,
    private val changed1: Int,
    private val defaults: Int,
) : Function2<Composer, Int, Unit> {
    override fun invoke(composer: Composer, force: Int) {
        UiHelpers.productCardWithLabel(
            modifier, state, label, orientation, options, theme, screenOrigin, flag, onAddToWishlistClicked,
            onSubscribeToRestockNotification, onAddToBasketClicked, onQuantityUpdated, p_2.of(composer),
            updateChangedFlags(changed or 1), updateChangedFlags(changed1), defaults,
        )
    }
}
