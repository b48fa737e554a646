package app.ui.util

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.graphics.painter.Painter
import app.theme.cell.ResourceProvider

// The icons of the toolbar links that UiHelpers' navigation items draw, with the composer passed by
// hand: each hands on to the provider's member that serves the same icon (a bookmarks link shows
// the wishlist heart, a basket link the bag), so a provider that serves none draws nothing there.

/** The icon of a Bookmarks link: the wishlist heart. */
@Suppress("UNCHECKED_CAST")
fun ResourceProvider.bookmarks(composer: Composer): Painter? {
    val icon: @Composable () -> Painter? = { getHeartIcon() }
    return (icon as (Composer, Int) -> Painter?)(composer, 0)
}

/** The icon of a Back link. */
fun ResourceProvider.back(composer: Composer): Painter? = backIcon(composer)

/** The icon of a Basket link: the bag. */
@Suppress("UNCHECKED_CAST")
fun ResourceProvider.basket(composer: Composer): Painter? {
    val icon: @Composable () -> Painter? = { getBagIcon() }
    return (icon as (Composer, Int) -> Painter?)(composer, 0)
}

/** The icon of an Account link. */
@Suppress("UNCHECKED_CAST")
fun ResourceProvider.account(composer: Composer): Painter? {
    val icon: @Composable () -> Painter? = { getAccountIcon() }
    return (icon as (Composer, Int) -> Painter?)(composer, 0)
}
