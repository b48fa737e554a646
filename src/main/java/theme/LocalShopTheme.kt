package theme

import androidx.compose.runtime.staticCompositionLocalOf
import com.dorravex.model.theme.shop.ShopTheme

/**
 * The shop screen's theme handed down the Compose tree (its navigation bar, search bar and
 * cancel button); outside a shop screen it holds the theme's defaults.
 */
val LocalShopTheme = staticCompositionLocalOf { ShopTheme.empty }
