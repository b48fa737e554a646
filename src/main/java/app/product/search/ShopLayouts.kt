/*
 * Composables that decide what the shop screen shows. ProvideThemedShopScreen resolves the shop
 * theme from the current config, publishes it through LocalTheme and passes every argument on to
 * SearchScreenContent. Each Show function reads flags on SearchViewState at every recomposition.
 * While a search is active, most of them also require the search bar to be focused, and then they
 * render search results; otherwise they render a browse view: the shop menu, the discover-more
 * content or the shop tabs. No state is held here beyond remembered interaction sources, and the
 * callbacks pass through unchanged.
 */
package app.product.search

import app.analytics.AnalyticsRepository
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.platform.LocalFocusManager
import androidx.compose.ui.platform.LocalSoftwareKeyboardController
import com.dorravex.model.config.ScreenConfigurations
import com.dorravex.model.theme.VennStyles
import com.dorravex.model.theme.plp.CustomColumnSizeButtonTheme
import config.Config
import discover.DiscoverMoreContent
import app.prefs.ButtonLinker
import locals.LocalConfig
import locals.LocalTheme
import mapping.ProductStateMapper
import app.navigation.FragmentStyle
import app.navigation.Router
import products.ProductSearchResults
import results.SearchResults
import app.plp.search.SearchViewState
import tabs.ShopTabsContent
import typography.Typefaces

/**
 * Resolves the shop theme from the app config and renders the shop screen content
 * with that theme provided. Focus is cleared while the search field isn't focused.
 */
@Composable
fun ProvideThemedShopScreen(
    state: SearchViewState,
    router: Router,
    typefaces: Typefaces,
    analyticsRepository: AnalyticsRepository,
    buttonLinker: ButtonLinker,
    fragmentStyle: FragmentStyle,
    discoverMoreItems: List<ScreenData>,
    theme: CustomColumnSizeButtonTheme?,
    onItemClicked: (String) -> Unit,
    onTabClicked: (Int) -> Unit,
    onSearchBarClick: () -> Unit,
    productStateMapper: ProductStateMapper,
    onValueChanged: (String) -> Unit,
    onFocusRequester: FocusRequester,
    isAutoApplyEnabled: Boolean,
    onProductClicked: () -> Unit,
    onAddToWishlistClicked: (String) -> Unit,
    onAddToBasketClicked: () -> Unit,
    onQuantityUpdated: (String, Int) -> Unit,
) {
    // The cast requires the provided LocalConfig value to be a Config instance; any other value
    // throws ClassCastException during composition.
    val vennConfig = LocalConfig.current as Config
    // The theme is looked up by the app config's shopTheme together with the configured styles,
    // scoped to the Shop screen configuration, so a different shopTheme value changes the whole
    // screen's theme.
    val themeStyle = VennStyles.getTheme(
        vennConfig.appConfig().shopTheme,
        vennConfig.styles(),
        ScreenConfigurations.Shop
    )
    val focusManager = LocalFocusManager.current
    // This runs during composition rather than in an effect, so focus is cleared again on every
    // recomposition while the state says the bar is unfocused. That keeps the focus manager in
    // line with SearchViewState even if something else requested focus.
    if (!state.isSearchBarFocused) focusManager.clearFocus()
    val screenTheme = themeStyle.theme
    // The double-bang throws NullPointerException when the resolved style has no theme. Everything
    // inside this block reads LocalTheme, so the provider must wrap SearchScreenContent.
    CompositionLocalProvider(LocalTheme provides screenTheme!!) {
        // Arguments are positional, so their order must match SearchScreenContent's parameters.
        // Both the resolved themeStyle and the separate nullable button theme are passed.
        SearchScreenContent(
            fragmentStyle,
            vennConfig,
            state,
            buttonLinker,
            router,
            onSearchBarClick,
            onValueChanged,
            onFocusRequester,
            isAutoApplyEnabled,
            themeStyle,
            focusManager,
            typefaces,
            analyticsRepository,
            onItemClicked,
            onTabClicked,
            productStateMapper,
            onProductClicked,
            onAddToWishlistClicked,
            onAddToBasketClicked,
            onQuantityUpdated,
            theme,
            discoverMoreItems
        )
    }
}


/** Shows the product search results only while a search is active and focused. */
@Composable
fun ShowSearchResults(
    state: SearchViewState,
    router: Router,
    typefaces: Typefaces,
    analyticsRepository: AnalyticsRepository,
    productStateMapper: ProductStateMapper,
    theme: CustomColumnSizeButtonTheme?,
    onSearchBarClick: () -> Unit,
    onProductClicked: () -> Unit,
    onAddToWishlistClicked: (String) -> Unit,
    onAddToBasketClicked: () -> Unit,
    onQuantityUpdated: (String, Int) -> Unit,
) {
    // Both flags are required. A search that is running while the bar is unfocused renders nothing
    // here at all, not a fallback view.
    if (state.isSearching && state.isSearchBarFocused) {
        ProductSearchResults(
            state,
            router,
            typefaces,
            analyticsRepository,
            productStateMapper,
            theme,
            onSearchBarClick,
            onProductClicked,
            onAddToWishlistClicked,
            onAddToBasketClicked,
            onQuantityUpdated
        )
    }
}


/** Search results while searching with a focused field, otherwise the shop menu. */
@Composable
fun ShowSearchOrBrowse(
    state: SearchViewState,
    buttonLinker: ButtonLinker,
    router: Router,
    typefaces: Typefaces,
    analyticsRepository: AnalyticsRepository,
    paddingValues: PaddingValues,
    isAutoApplyEnabled: Boolean,
    fragmentStyle: FragmentStyle,
    onItemClicked: (String) -> Unit,
    onTabClicked: (Int) -> Unit,
    onSearchBarClick: () -> Unit,
    productStateMapper: ProductStateMapper,
    onProductClicked: () -> Unit,
    onAddToWishlistClicked: (String) -> Unit,
    onAddToBasketClicked: () -> Unit,
    onQuantityUpdated: (String, Int) -> Unit,
) {
    // Same two-flag test as ShowSearchResults, so an unfocused search shows the shop menu instead
    // of results.
    if (state.isSearching && state.isSearchBarFocused) {
        // remember keeps one interaction source across recompositions only while this branch stays
        // composed. Switching to the menu branch discards it.
        val interactionSource = remember { MutableInteractionSource() }
        val keyboardController = LocalSoftwareKeyboardController.current
        // Clicks on the results area carry no ripple
        val searchModifier = Modifier.clickable(
            interactionSource = interactionSource,
            indication = null
        ) {
            // The keyboard is hidden before the callback runs. When no software keyboard
            // controller is available, the safe call skips the hide and only onSearchBarClick
            // fires.
            keyboardController?.hide()
            onSearchBarClick()
        }
        SearchResults(
            searchModifier,
            router,
            typefaces,
            analyticsRepository,
            state,
            onItemClicked,
            productStateMapper,
            onProductClicked,
            onAddToWishlistClicked,
            onAddToBasketClicked,
            onQuantityUpdated
        )
    } else {
        // Padding from the enclosing layout is applied only to the menu, so the results branch
        // draws without these insets.
        val contentModifier = Modifier.fillMaxSize().padding(paddingValues)
        ShopMenuContent(
            contentModifier,
            state,
            onItemClicked,
            onTabClicked,
            buttonLinker,
            typefaces,
            analyticsRepository,
            router,
            fragmentStyle,
        )
    }
}

/** Search results while searching with a focused field, otherwise the discover-more content. */
@Composable
fun ShowSearchOrDiscoverMore(
    state: SearchViewState,
    router: Router,
    typefaces: Typefaces,
    analyticsRepository: AnalyticsRepository,
    discoverMoreItems: List<ScreenData>,
    paddingValues: PaddingValues,
    onItemClicked: (String) -> Unit,
    onTabClicked: (Int) -> Unit,
    onSearchBarClick: () -> Unit,
    productStateMapper: ProductStateMapper,
    buttonLinker: ButtonLinker,
    fragmentStyle: FragmentStyle,
    onProductClicked: () -> Unit,
    onAddToWishlistClicked: (String) -> Unit,
    onAddToBasketClicked: () -> Unit,
    onQuantityUpdated: (String, Int) -> Unit,
) {
    // This is the bare Modifier companion, used so that both branches start from the same empty
    // chain.
    val modifier = Modifier
    if (state.isSearching && state.isSearchBarFocused) {
        val interactionSource = remember { MutableInteractionSource() }
        // Unlike ShowSearchOrBrowse, a tap on the results area only calls onSearchBarClick and
        // does not hide the keyboard.
        val searchModifier = modifier.clickable(
            interactionSource = interactionSource,
            indication = null
        ) { onSearchBarClick() }
        SearchResults(
            searchModifier,
            router,
            typefaces,
            analyticsRepository,
            state,
            onItemClicked,
            productStateMapper,
            onProductClicked,
            onAddToWishlistClicked,
            onAddToBasketClicked,
            onQuantityUpdated
        )
    } else {
        // This branch has padding but no fillMaxSize, so the discover-more content sizes itself,
        // unlike the full-size browse views elsewhere in this file.
        val contentModifier = modifier.padding(paddingValues)
        // The callbacks go in a different order here: onTabClicked comes before onItemClicked,
        // which matches DiscoverMoreContent's positional parameters rather than the order used by
        // ShopMenuContent.
        DiscoverMoreContent(
            contentModifier,
            state,
            onTabClicked,
            onItemClicked,
            discoverMoreItems,
            buttonLinker,
            fragmentStyle,
            typefaces,
            analyticsRepository,
            router
        )
    }
}

/** Search results while searching, otherwise the shop tabs. */
@Composable
fun ShowSearchOrProductList(
    state: SearchViewState,
    router: Router,
    typefaces: Typefaces,
    analyticsRepository: AnalyticsRepository,
    paddingValues: PaddingValues,
    onItemClicked: (String) -> Unit,
    onTabClicked: (Int) -> Unit,
    onSearchBarClick: () -> Unit,
    productStateMapper: ProductStateMapper,
    onProductClicked: () -> Unit,
    onAddToWishlistClicked: (String) -> Unit,
    onAddToBasketClicked: () -> Unit,
    onQuantityUpdated: (String, Int) -> Unit,
) {
    // Only isSearching is checked. Results stay on screen after the bar loses focus, whereas the
    // other Show functions fall back to browse content in that case.
    if (state.isSearching) {
        val interactionSource = remember { MutableInteractionSource() }
        val searchModifier = Modifier.clickable(
            interactionSource = interactionSource,
            indication = null
        ) { onSearchBarClick() }
        SearchResults(
            searchModifier,
            router,
            typefaces,
            analyticsRepository,
            state,
            onItemClicked,
            productStateMapper,
            onProductClicked,
            onAddToWishlistClicked,
            onAddToBasketClicked,
            onQuantityUpdated
        )
    } else {
        val contentModifier = Modifier.fillMaxSize().padding(paddingValues)
        // The tabs receive only the modifier, state and the item and tab callbacks. The product,
        // wishlist, basket and quantity callbacks reach the screen only through the results
        // branch.
        ShopTabsContent(
            contentModifier,
            state,
            onItemClicked,
            onTabClicked
        )
    }
}
