package Xf

import androidx.compose.runtime.Composer
import app.products.ui.UiHelpers
import app.ui.compose.ComposerEmpty.updateChangedFlags
import com.dorravex.model.theme.plp.CustomColumnSizeButtonTheme
import p0.p_2

/**
 * The restart scope of UiHelpers.smartSearchResults: runs it again with the arguments it was called
 * with, its first changed flags marked as forced, on the runtime's composer wrapped in the p0.p_2
 * stand-in that the hand-written composables cast to.
 */
class t_2(
    private val router: app.navigation.Router,
    private val typefaces: app.ui9.AppFontProvider,
    private val analyticsRepository: app.analytics.AnalyticsRepository,
    private val state: app.plp.search.SearchViewState,
    private val productStateMapper: app.category.ProductStateFactory,
    private val theme: CustomColumnSizeButtonTheme?,
    private val onSearchBarClick: app.plp.search.SearchCallbacks,
    private val onProductClicked: app.plp.search.SearchCallbacks,
    private val onAddToWishlistClicked: A1.s_2,
    private val onAddToBasketClicked: app.plp.search.SearchCallbacks,
    private val onQuantityUpdated: Function2<Any?, Any?, Unit>,
    private val changed: Int,
    private val changed1: Int,
) : Function2<Composer, Int, Unit> {
    override fun invoke(composer: Composer, force: Int) {
        UiHelpers.smartSearchResults(
            updateChangedFlags(changed or 1), updateChangedFlags(changed1), onAddToWishlistClicked, onQuantityUpdated,
            productStateMapper, router, onSearchBarClick, onProductClicked, onAddToBasketClicked, state, typefaces, theme,
            p_2.of(composer), analyticsRepository,
        )
    }
}
