package shopui

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material.Text
import androidx.compose.material.TextField
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.State
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.focus.focusRequester
import app.plp.search.SearchViewState
import app.config2.InfoConfigRepository
import app.plp.search.ShopFragment
import app.ui.support.AppUiUtils
import com.dorravex.model.api.Category
import com.dorravex.model.config.ScreenConfigurations
import com.dorravex.model.theme.VennStyles
import com.dorravex.model.theme.shop.ShopTheme
import theme.LocalShopTheme

/**
 * The shop screen's body inside the store's theme (app.compose.lambdas.LambdaDispatch kind 24,
 * which [ShopFragment] draws), as a composable lambda taking the composer and its changed flags:
 * the search field (the search state's query, focused through [focusRequester], searching as it
 * changes) above the shop's categories as AppUiUtils.masterDetailMenu draws them in the shop theme
 * (the one ShopFragment reads its placeholder from): a top-level category tapped is selected as the
 * shop's tab, a sub-category's link tapped opens it. A guess: the screen's own layout exists
 * nowhere in the files, so this is the plainest reading of what the fragment holds.
 */
class ShopContent(
    private val fragment: ShopFragment,
    private val focusRequester: FocusRequester,
    private val searchUiState: State<*>,
    private val menuItems: State<*>,
) : (Any?, Any?) -> Any? {
    override fun invoke(composer: Any?, changed: Any?): Any? {
        val body: @Composable () -> Unit = { Shop() }
        (body as Any as (Composer, Int) -> Unit).invoke(composer as Composer, 0)
        return Unit
    }

    @Suppress("UNCHECKED_CAST")
    @Composable
    private fun Shop() {
        val state = searchUiState.value as SearchViewState
        val categories = menuItems.value as List<Category>
        Column(Modifier.fillMaxSize()) {
            TextField(
                value = state.searchQuery,
                onValueChange = { fragment.shopViewModel.search(it) },
                modifier = Modifier.fillMaxWidth().focusRequester(focusRequester),
                placeholder = { Text(state.searchPlaceholder) },
                singleLine = true,
            )
            val config = fragment.vennConfig as InfoConfigRepository
            val theme = VennStyles.getTheme(config.theme2.shopTheme, config.infoConfig, ScreenConfigurations.Shop).theme as ShopTheme?
            CompositionLocalProvider(LocalShopTheme provides (theme ?: ShopTheme.empty)) {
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
