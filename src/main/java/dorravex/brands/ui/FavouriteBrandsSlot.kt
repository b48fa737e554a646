/*
 * Helpers for the favourite-brands slot in a lazy list: one gives a height modifier from the
 * theme, the other delegates to AppHelpers.renderFavouriteBrandCard.
 */
package dorravex.brands.ui

import androidx.compose.foundation.layout.height
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.shared.ui.AppHelpers
import com.dorravex.model.theme.brands.FavouriteBrandsTheme

/**
 * Both the theme and its height must be non-null; if either is null, this throws a
 * NullPointerException.
 */
@Composable
fun FavouriteBrandsSlotModifier(modifier: Modifier, theme: FavouriteBrandsTheme?): Modifier
    = modifier.height(theme!!.height!!.dp)

@Composable
fun LazyItemScope.FavouriteBrandsSlotItem(theme: FavouriteBrandsTheme?) {
    AppHelpers.renderFavouriteBrandCard(theme)
}
