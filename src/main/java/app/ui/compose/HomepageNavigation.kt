package app.ui.compose

import androidx.compose.material.Icon
import androidx.compose.material.IconButton
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Settings
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import app.R

/**
 * The homepage toolbar's settings entry (HomepageNavContent's left row): a settings icon running
 * [onClick], drawn only when the config turns it on ([enabled], homepageLeftSettingsNavigation).
 */
@Composable
fun SettingsNavigation(enabled: Boolean, onClick: () -> Unit) {
    if (!enabled) return
    IconButton(onClick = onClick) {
        Icon(Icons.Filled.Settings, contentDescription = null)
    }
}

/**
 * The homepage toolbar's shop entry, on the left or the right (homepageLeftShopNavigation,
 * homepageRightShopNavigation): the shopping bag icon running [onClick], drawn only when
 * [enabled].
 */
@Composable
fun ShopNavigation(modifier: Modifier, enabled: Boolean, onClick: () -> Unit) {
    if (!enabled) return
    IconButton(onClick = onClick, modifier = modifier) {
        Icon(painterResource(R.drawable.sdk_ic_shopping_bag), contentDescription = null)
    }
}
