package shopui

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.State
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusRequester
import app.navbar.renderSearchBar
import app.plp.search.PlpViewModel
import app.plp.search.SearchCallbacks
import app.plp.search.SearchViewState
import app.config2.InfoConfigRepository
import app.plp.search.ShopFragment
import app.product.search.OwnerCallback
import app.products.ui.UiHelpers
import app.ui.callbacks.ActionHandler2
import app.ui.support.AppUiUtils
import com.dorravex.model.api.Category
import com.dorravex.model.config.ScreenConfigurations
import com.dorravex.model.theme.VennStyles
import com.dorravex.model.theme.shop.ShopTheme
import theme.LocalShopTheme

/**
 * The shop screen's body inside the store's theme (app.compose.lambdas.LambdaDispatch kind 24,
 * which [ShopFragment] draws), as a composable lambda taking the composer and its changed flags:
 * the shop theme's search bar (app.navbar.renderSearchBar: the search state's query, searching as
 * it changes through PlpViewModel.search, its search key opening the results list) above, while
 * smart search is on, the suggestions (UiHelpers.smartSearchResults), else the shop's categories as
 * AppUiUtils.masterDetailMenu draws them in the shop theme (the one ShopFragment reads its
 * placeholder from): a top-level category tapped is selected as the shop's tab, a sub-category's
 * link tapped opens it. A guess: the screen's own layout exists nowhere in the files, so this is
 * the plainest reading of what the fragment holds.
 */
class ShopContent(
    private val fragment: ShopFragment,
    private val focusRequester: FocusRequester,
    private val searchUiState: State<*>,
    private val menuItems: State<*>,
) : (Any?, Any?) -> Any? {
    override fun invoke(composer: Any?, changed: Any?): Any? {
        val body: @Composable () -> Unit = { Shop() }
        (body as (Composer, Int) -> Unit).invoke(composer as Composer, 0)
        return Unit
    }

    @Suppress("UNCHECKED_CAST")
    @Composable
    private fun Shop() {
        val state = searchUiState.value as SearchViewState
        val categories = menuItems.value as List<Category>
        val config = fragment.vennConfig as InfoConfigRepository
        val theme = VennStyles.getTheme(config.theme2.shopTheme, config.infoConfig, ScreenConfigurations.Shop).theme
        val callbacks = SearchCallbacks(fragment)
        CompositionLocalProvider(LocalShopTheme provides (theme ?: ShopTheme.empty)) {
            Column(Modifier.fillMaxSize()) {
                renderSearchBar(
                    state, fragment.buttonLinker, fragment.router, true, callbacks,
                    ActionHandler2(1, fragment.shopViewModel, PlpViewModel::class.java, "search", "search(Landroidx/compose/ui/text/input/TextFieldValue;)V", 0, 11),
                    focusRequester, OwnerCallback { fragment.router.openSearchResults(it, true) },
                )
                if (state.isSmartSearch) {
                    UiHelpers.smartSearchResults(
                        0, 0, A1.s_2(1, fragment.shopViewModel, PlpViewModel::class.java, "addToWishlist", "addToWishlist(Lcom/dorravex/model/shared/product/ProductState;)V", 0, 0),
                        { _, _ -> }, fragment.searchState, fragment.router, callbacks, callbacks, callbacks, state,
                        fragment.typefaces, state.chosenCustomColumnSize, p0.p_2.of(currentComposer), fragment.analyticsRepository,
                    )
                } else {
                    AppUiUtils.masterDetailMenu(
                        Modifier.fillMaxSize(), state,
                        { category -> (category as Category).link?.let { fragment.buttonLinker.openLink(it) } },
                        { category, index -> fragment.shopViewModel.selectTab(category as Category, categories, index as Int) },
                        p0.p_2.of(currentComposer), 0, 0,
                    )
                }
            }
        }
    }
}
