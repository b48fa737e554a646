package app.brands.ui

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import app.brands.BrandsFragment
import app.brands.BrandsViewState
import app.navigation.Router
import brands.FavouriteBrandsRepository
import com.dorravex.model.api.brands.BrandItem
import com.dorravex.model.theme.brands.BrandsTheme

/**
 * One page of the older brands screen's parent-category pager (login.ComposeContent kind 4). That
 * screen's pages are not in the tree and no caller builds the kind (the brands screen now draws
 * app.screens.ScaffoldBody), so this draws nothing.
 */
@Composable
@Suppress("UNUSED_PARAMETER")
fun BrandsPage(
    page: Int,
    uiState: MutableState<BrandsViewState>,
    paddingValues: PaddingValues,
    fragment: BrandsFragment,
    theme: BrandsTheme?,
) {
}

/**
 * The older brands screen's single list (login.ComposeContent kind 4 without parent tabs). No
 * caller builds that kind (the brands screen now draws app.screens.ScaffoldBody, which lists the
 * same brands), so this draws nothing.
 */
@Composable
@Suppress("UNUSED_PARAMETER")
fun BrandsList(
    paddingValues: PaddingValues,
    state: BrandsViewState,
    brands: List<BrandItem>,
    router: Router,
    theme: BrandsTheme?,
    favourites: FavouriteBrandsRepository,
) {
}
