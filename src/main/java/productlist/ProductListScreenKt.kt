/*
 * Builds the product list screen's top navigation bar in Compose: a leading element, a title and a
 * row of action icons. ProductListScreen reads the product list theme from the theme local and
 * hands the title and actions to UiHelpers.NavigationBarFull as slot lambdas. Those lambdas call
 * the composer-taking overloads at the bottom of the file, which run the plain composables again
 * under the composer they are given. ProductListActions picks which icons to show from the
 * fragment purpose, the fragment options, theme flags and the info and Venn config locals. Each
 * icon sends its click to the Router or to a FocusActionFunction supplied by the caller.
 */
package productlist

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.BlendMode
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.dorravex.model.config.ScreenConfigurations
import com.dorravex.model.theme.VennStyles
import com.dorravex.model.theme.plp.ProductListTheme
import com.dorravex.model.theme.shop.ShopTheme
import app.theme.cell.ResourceProvider
import app.prefs.ButtonLinker
import app.category.SearchViewState
import app.category.CategoryKey
import app.category.SearchQuery
import app.navigation.Router
import app.focus.FocusActionFunction
import app.ui.util.UiHelpers
import androidx.compose.runtime.currentComposer
import x0.b_2 as ComposableLambdas
import ui.withOptionalBackground
import app.ui.compose.UiHelpers.StyledTextField
import app.util.clickableWithoutRipple
import app.util.parseColorOrDefault
import app.image2.ImageComposables.RemoteImage as ThemedImage
import app.image2.ImageComposables.RemoteImage as UrlImage
import app.theme.LocalThemeConfig as ThemeConfigKey
import app.theme.LocalInfoConfig as InfoConfigKey
import app.locals.LocalVennConfig

/**
 * Composes a second NavigationBarFull with the same title and actions but no leading slot, and
 * ProductListScreen calls it only when the theme marks the bar expandable. The theme is a
 * parameter rather than read from the local, so this bar uses exactly the value the caller
 * resolved.
 */
@Composable
internal fun ProductListNavigationBar(
    state: SearchViewState,
    resourceProvider: ResourceProvider,
    buttonLinker: ButtonLinker,
    fragmentOptions: ProductListFragmentOptions,
    router: Router,
    theme: ProductListTheme?,
    onToggleOrientationClicked: FocusActionFunction,
    getBasketTotalCount: FocusActionFunction,
    onChangeProductGridSizeClicked: FocusActionFunction
) {
    // Each slot lambda receives three arguments and uses only the middle one, cast to Composer.
    // The title slot is wrapped in ComposableLambdas.c with a fixed key and the current composer,
    // while the actions slot is passed as a bare lambda.
    UiHelpers.NavigationBarFull(
        null,
        theme?.navigationBar?.toNavigationBarTheme(),
        buttonLinker,
        false,
        null,
        null,
        { _: Any?, composer: Any?, _: Any? ->
            ProductListActions(
                state,
                resourceProvider,
                fragmentOptions,
                router,
                theme,
                onToggleOrientationClicked,
                getBasketTotalCount,
                onChangeProductGridSizeClicked,
                composer as Composer,
                0
            )
        },
        ComposableLambdas.c(
            -1307829171,
            { _: Any?, composer: Any?, _: Any? ->
                ProductListTitle(state, fragmentOptions, theme, composer as Composer, 0)
            },
            currentComposer
        )
    )
}

/**
 * Resolves the theme once and passes it, with the state, options, router and callbacks, unchanged
 * to every child, so all slots render against the same theme value.
 */
@Composable
fun ProductListScreen(
    state: SearchViewState,
    resourceProvider: ResourceProvider,
    buttonLinker: ButtonLinker,
    fragmentOptions: ProductListFragmentOptions,
    router: Router,
    onToggleOrientationClicked: FocusActionFunction,
    getBasketTotalCount: FocusActionFunction,
    onChangeProductGridSizeClicked: FocusActionFunction
) {
    // A null productListTheme is allowed throughout: every theme read below is null-safe, and
    // flags compared with true read as false, which hides the matching icons.
    val theme = ThemeConfigKey.current.productListTheme
    UiHelpers.NavigationBarFull(
        null,
        theme?.navigationBar?.toNavigationBarTheme(),
        buttonLinker,
        false,
        null,
        // Without configured leading items a default leading element is shown
        if (theme?.navigationBar?.options?.leading.isNullOrEmpty()) {
            { _: Any?, composer: Any?, _: Any? ->
                val body: @Composable () -> Unit = { ProductListBackButton(theme, router) }
                (body as (Composer, Int) -> Unit).invoke(composer as Composer, 0)
            }
        } else null,
        { _: Any?, composer: Any?, _: Any? ->
            ProductListActions(
                state,
                resourceProvider,
                fragmentOptions,
                router,
                theme,
                onToggleOrientationClicked,
                getBasketTotalCount,
                onChangeProductGridSizeClicked,
                composer as Composer,
                0
            )
        },
        ComposableLambdas.c(
            -1307829171,
            { _: Any?, composer: Any?, _: Any? ->
                ProductListTitle(state, fragmentOptions, theme, composer as Composer, 0)
            },
            currentComposer
        )
    )
    // With isExpandable true, two bars are composed one after the other: this first one, with a
    // default leading element when none is configured, and then the one from
    // ProductListNavigationBar, which has none. A null theme, or a null or false flag, composes
    // only the first bar.
    if (theme?.navigationBar?.isExpandable == true) {
        ProductListNavigationBar(
            state,
            resourceProvider = resourceProvider,
            buttonLinker = buttonLinker,
            fragmentOptions = fragmentOptions,
            router = router,
            theme = theme,
            onToggleOrientationClicked = onToggleOrientationClicked,
            getBasketTotalCount = getBasketTotalCount,
            onChangeProductGridSizeClicked = onChangeProductGridSizeClicked
        )
    }
}

/**
 * Holds no state of its own, so each recomposition works out every visibility flag again from the
 * current options, theme and config locals.
 */
@Composable
internal fun ProductListActions(
    state: SearchViewState,
    resourceProvider: ResourceProvider,
    fragmentOptions: ProductListFragmentOptions,
    router: Router,
    theme: ProductListTheme?,
    onToggleOrientationClicked: FocusActionFunction,
    getBasketTotalCount: FocusActionFunction,
    onChangeProductGridSizeClicked: FocusActionFunction
) {
    // Smart search means the fragment was opened for a SearchQuery, and only then are the theme's
    // search options read.
    val smartSearchOn = (fragmentOptions.purpose as? SearchQuery) != null
    val smartSearchOptions =
        if (smartSearchOn) theme?.navigationBar?.options?.search else null
    // The config switch is not gated by smartSearchOn, so enableSearchFilters == true makes this
    // true for any purpose, while the theme's filterEnabled counts only during a search.
    val isSmartSearchFilterEnabled = (smartSearchOptions?.filterEnabled
        ?: false) || InfoConfigKey.current.enableSearchFilters == true
    // Unlike the flag above, this one needs both a search purpose and the config switch, and it
    // feeds sorting only.
    val isSmartSearchStyledFilterEnabled = smartSearchOn && InfoConfigKey.current.enableSearchFilters == true

    // Example: the purpose is a SearchQuery, filterEnabled is null and enableSearchFilters is
    // true. Both search flags become true, so filtering and sorting are both supported, just as
    // for a CategoryKey purpose.
    val supportsFilters = fragmentOptions.purpose is CategoryKey || isSmartSearchFilterEnabled
    val showFilters = supportsFilters && LocalVennConfig.current.infoConfig.enableFilters
    // The filter button must pass three gates in turn: a supporting purpose, the global
    // enableFilters switch and the fragment's allowFiltering. The filter branch below adds a
    // fourth.
    val showFilterButton = showFilters && fragmentOptions.allowFiltering
    val supportsSorting =
        fragmentOptions.purpose is CategoryKey || isSmartSearchStyledFilterEnabled
    // Sorting also needs the theme's isSortingEnabled and the fragment's allowSortFilter, so a
    // null theme or a null flag hides it.
    val showSorting = supportsSorting && (theme?.navigationBar?.isSortingEnabled
        ?: false) && fragmentOptions.allowSortFilter

    // Icons appear left to right in the order they are composed below, 20 dp apart, so moving a
    // block moves that icon in the bar.
    Row(horizontalArrangement = Arrangement.spacedBy(20.dp), verticalAlignment = Alignment.CenterVertically) {
        if (fragmentOptions.allowSwitchingLayout) {
            // No icon is drawn when the provider returns null for the current orientation. The
            // image follows state.orientation on each recomposition, and the click only calls the
            // supplied callback.
            resourceProvider.getOrientationIcon(state.orientation)?.let {
                Image(
                    painter = it,
                    contentDescription = null,
                    modifier = Modifier.size(24.dp).clickableWithoutRipple(onToggleOrientationClicked)
                )
            }
        }
        // showFilterAlways lets the fragment show the button even when the theme does not enable
        // filtering.
        if (showFilterButton && (fragmentOptions.showFilterAlways || theme?.navigationBar?.isFilteringEnabled == true)) {
            // The tint uses the filter button's text colour, and parseColorOrDefault also receives
            // a fixed default. SrcIn paints that colour over the image's shape and keeps the
            // image's alpha.
            val colorFilter = ColorFilter.tint(
                Color(parseColorOrDefault(-16777216, theme?.navigationBar?.filterButton?.textStyle?.textColor)),
                BlendMode.SrcIn
            )
            // A local icon chosen by state.filterCount and a theme URL are both passed. Tapping
            // the image hands the fragment options to router.showFilters.
            ThemedImage(
                modifier = Modifier.heightIn(max = 26.dp).clickableWithoutRipple { router.showFilters(fragmentOptions) },
                localRes = resourceProvider.getFilterIcon(state.filterCount),
                url = theme?.navigationBar?.filterButton?.image?.url,
                imageTheme = theme?.navigationBar?.filterButton?.image,
                contentScale = ContentScale.Fit,
                colorFilter = colorFilter
            )
        }

        resourceProvider.getSearchIcon()?.let {
            // Read from the Venn config so that opening search carries the configured shop smart
            // search setting.
            val shopSmartSearch = LocalVennConfig.current.infoConfig.shopSmartSearch
            Image(
                painter = it,
                contentDescription = null,
                modifier = Modifier.size(24.dp).clickableWithoutRipple { router.openSearch("", shopSmartSearch) }
            )
        }

        // The wishlist icon needs the ShopNavigationBar screen configured with the Euler style and
        // the theme's displayWishlistIcon flag; if either is missing, the icon is hidden.
        if (LocalVennConfig.current.infoConfig.screenConfigurations[ScreenConfigurations.ShopNavigationBar] == VennStyles.Euler && (theme?.navigationBar?.displayWishlistIcon == true)) {
            resourceProvider.getWishlistIcon()?.let {
                Image(
                    painter = it,
                    contentDescription = null,
                    modifier = Modifier.size(26.dp).clickableWithoutRipple { router.openWishlist() }
                )
            }
        }

        if ((theme?.navigationBar?.displayBasketIcon == true)) {
            // Called during composition, so it runs on every recomposition of this branch. The
            // badge below reads state.basketTotalCount, not a value returned from this call.
            getBasketTotalCount()
            // The basket icon comes from the shop theme, resolved for the Shop screen
            // configuration, not from the product list theme.
            val shopTheme = VennStyles.getTheme(
                ThemeConfigKey.current.shopTheme,
                InfoConfigKey.current,
                ScreenConfigurations.Shop
            ).theme
            Box(modifier = Modifier.clickableWithoutRipple { router.openBasket() }, contentAlignment = Alignment.TopEnd) {
                shopTheme?.navigationBarTheme?.searchBarTheme?.basketIcon?.let {
                    UrlImage(modifier = Modifier.size(24.dp), url = it.url ?: "")
                }
                // The badge shows only for a positive count, so a null, zero or negative count
                // hides it. For example, a count of 7 draws "7" at 8 sp in a 12 dp circle, aligned
                // to the top end of the icon.
                state.basketTotalCount?.takeIf { it > 0 }?.let {
                    Box(
                        modifier = Modifier.size(12.dp)
                            .withOptionalBackground(LocalVennConfig.current.themeConfig().badgeColor.color, CircleShape),
                        contentAlignment = Alignment.Center
                    ) {
                        // parseColorOrDefault receives the configured badge text colour and a
                        // fixed default, so the text colour comes from one of the two.
                        Text(
                            text = it.toString(),
                            color = Color(parseColorOrDefault(-1, LocalVennConfig.current.themeConfig().badgeTextColor.color)),
                            fontSize = 8.sp
                        )
                    }
                }
            }
        }
        if (showSorting) {
            val colorFilter = ColorFilter.tint(
                Color(parseColorOrDefault(-16777216, theme?.navigationBar?.sortButton?.textStyle?.textColor)),
                BlendMode.SrcIn
            )

            // Unlike the filter button, no local resource or content scale is passed, so the sort
            // icon comes only from the theme image.
            ThemedImage(
                modifier = Modifier.heightIn(max = 26.dp).clickableWithoutRipple { router.showSorting(fragmentOptions) },
                url = theme?.navigationBar?.sortButton?.image?.url,
                imageTheme = theme?.navigationBar?.sortButton?.image,
                colorFilter = colorFilter
            )
        }
        // Needs the theme switch and a chosen column size. The image comes from the chosen size,
        // so it changes whenever state.chosenCustomColumnSize changes, while the tint reuses the
        // sort button's text colour.
        if ((theme?.navigationBar?.isCustomColumnSizeEnabled == true) && state.chosenCustomColumnSize != null) {
            val colorFilter = ColorFilter.tint(
                Color(parseColorOrDefault(-16777216, theme?.navigationBar?.sortButton?.textStyle?.textColor)),
                BlendMode.SrcIn
            )

            ThemedImage(
                modifier = Modifier.heightIn(max = 26.dp).clickableWithoutRipple(onChangeProductGridSizeClicked),
                url = state.chosenCustomColumnSize?.button?.image?.url,
                imageTheme = state.chosenCustomColumnSize?.button?.image,
                colorFilter = colorFilter
            )
        }
    }
}

/**
 * Shows the title in one or two lines and prefers fragmentOptions.titleOverride over state.title.
 * A null or empty override counts as absent.
 */
@Composable
internal fun ProductListTitle(
    state: SearchViewState,
    fragmentOptions: ProductListFragmentOptions,
    theme: ProductListTheme?
) {
    // With no key, the title style is captured on first composition. Later theme changes do not
    // reset it. (The first commit's field also handed back a replacement style; the built
    // StyledTextField has no such callback.)
    val prefs by remember {
        mutableStateOf(theme?.navigationBar?.title)
    }
    StyledTextField(
        maxLines = 2,
        minLines = 1,
        text = if (fragmentOptions.titleOverride.isNullOrEmpty()) state.title else fragmentOptions.titleOverride,
        labelTheme = prefs
    )
}

/**
 * [ProductListActions] for the top-bar slots written against the composer (the arguments, then
 * composer and changed); its own JVM name, as the composable compiles to the same signature.
 */
@JvmName("ProductListActionsWithComposer")
internal fun ProductListActions(
    state: SearchViewState,
    resourceProvider: ResourceProvider,
    fragmentOptions: ProductListFragmentOptions,
    router: Router,
    theme: ProductListTheme?,
    onToggleOrientationClicked: FocusActionFunction,
    getBasketTotalCount: FocusActionFunction,
    onChangeProductGridSizeClicked: FocusActionFunction,
    composer: Composer,
    changed: Int,
) {
    // The changed argument is not forwarded; the body always receives 0 in its place. The cast
    // lets the composable body be invoked directly with the composer handed in by the bar's slot.
    val body: @Composable () -> Unit = {
        ProductListActions(
            state, resourceProvider, fragmentOptions, router, theme,
            onToggleOrientationClicked, getBasketTotalCount, onChangeProductGridSizeClicked
        )
    }
    (body as (Composer, Int) -> Unit).invoke(composer, 0)
}

/** [ProductListTitle] for the top-bar slots written against the composer. */
@JvmName("ProductListTitleWithComposer")
internal fun ProductListTitle(
    state: SearchViewState,
    fragmentOptions: ProductListFragmentOptions,
    theme: ProductListTheme?,
    composer: Composer,
    changed: Int,
) {
    // Works like the actions overload above: changed is ignored, 0 is passed, and the title body
    // runs with the slot's composer.
    val body: @Composable () -> Unit = { ProductListTitle(state, fragmentOptions, theme) }
    (body as (Composer, Int) -> Unit).invoke(composer, 0)
}
