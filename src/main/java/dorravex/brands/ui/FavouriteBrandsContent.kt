/*
 * Two composables hand a favourite-brands list straight to AppUtils.FavouriteBrandsSection and
 * differ only in parameter order. Neither adds layout or state. The navigator becomes the
 * item-click handler, the callbacks become the favourite-icon handler, and the current composer is
 * wrapped through p0.p_2.of before it is passed on.
 */
package dorravex.brands.ui

import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Modifier
import app.blog.categories.BrandItemCallback
import app.search.ui.BrandActionHandler
import app.util2.AppUtils
import com.dorravex.model.theme.brands.FavouriteBrandsTheme
import com.dorravex.model.api.brands.BrandItem

@Composable
fun FavouriteBrandsContent(
    contentScope: Modifier,
    theme: FavouriteBrandsTheme?,
    navigator: BrandActionHandler,
    callbacks: BrandItemCallback,
    brands: List<BrandItem>,
) {
    // changed is always 0 here, whatever arguments this call receives.
    AppUtils.FavouriteBrandsSection(
        changed = 0,
        modifier = contentScope,
        onFavouriteIconClicked = callbacks,
        onItemClick = navigator,
        theme = theme,
        brands = brands,
        composer = p0.p_2.of(currentComposer),
    )
}

/**
 * Same inputs as FavouriteBrandsContent, in a different parameter order. Rendering goes to
 * AppUtils.FavouriteBrandsSection too.
 */
@Composable
fun FavouriteBrandsList(
    contentScope: Modifier,
    brands: List<BrandItem>,
    theme: FavouriteBrandsTheme?,
    navigator: BrandActionHandler,
    callbacks: BrandItemCallback,
) {
    // The arguments match FavouriteBrandsContent's call exactly, so both functions render the same
    // section.
    AppUtils.FavouriteBrandsSection(
        changed = 0,
        modifier = contentScope,
        onFavouriteIconClicked = callbacks,
        onItemClick = navigator,
        theme = theme,
        brands = brands,
        composer = p0.p_2.of(currentComposer),
    )
}
