package app.storefront.ui

import androidx.compose.material.Icon
import androidx.compose.material.IconButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.painterResource
import app.R

/**
 * The homepage toolbar's account entry (homepageLeftAccountNavigation): the user icon running
 * [onClick], drawn only when [enabled].
 */
@Composable
fun AccountNavigation(enabled: Boolean, onClick: () -> Unit) {
    if (!enabled) return
    IconButton(onClick = onClick) {
        Icon(painterResource(R.drawable.sdk_ic_user), contentDescription = null)
    }
}

/**
 * The homepage toolbar's wishlist entry, shown beside the basket button when the config's
 * wishlistAndBasketNavigationMenu is on ([enabled]), as BookmarkToolbarButtonView shows it on
 * the other toolbars: the heart icon running [onWishlistClick].
 */
@Composable
fun WishlistAndBasketNavigation(enabled: Boolean, onWishlistClick: () -> Unit) {
    if (!enabled) return
    IconButton(onClick = onWishlistClick) {
        Icon(painterResource(R.drawable.sdk_ic_heart), contentDescription = null)
    }
}
