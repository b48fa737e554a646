/*
 * Builds the wishlist screen from its fragment. It collects the view model's UI state, resolves
 * the wishlist theme from composition locals, and lays out a Scaffold with a top bar and a body on
 * the configured background. A DisposableEffect subscribes to one-off view-model events for the
 * fragment's view lifecycle. A variation-sheet event opens the product page, and an add-to-basket
 * result runs the dismiss callback.
 */
package app.wishlist

import app.navigation.openProduct
import androidx.compose.material.Scaffold
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.ui.graphics.Color
import com.dorravex.model.config.ScreenConfigurations
import com.dorravex.model.theme.VennStyles
import app.theme.LocalInfoConfig
import app.theme.LocalThemeConfig
import app.util.parseColorOrDefault as parseColor

@Composable
internal fun WishlistContent(
    owner: WishlistFragment,
) {
    val uiState = owner.viewModel.uiState.collectAsState()
    val themeStyle = VennStyles.getTheme(
        LocalThemeConfig.current.wishlistTheme,
        LocalInfoConfig.current,
        ScreenConfigurations.Wishlist
    )
    // Background colour from the config, black when it is missing
    val backgroundColor = Color(
        parseColor(
            -16_777_216,
            owner.vennConfig.theme().backgroundColor?.color
        )
    )
    Scaffold(
        topBar = {
            WishlistTopBar(owner, themeStyle)
        },
        backgroundColor = backgroundColor,
        content = { paddingValues ->
            WishlistScreen(themeStyle, owner, uiState, paddingValues)
        }
    )

    // Keyed on the fragment, so it subscribes again only when the owner changes. removeObservers
    // drops every observer bound to the view lifecycle owner, not only the one added here.
    DisposableEffect(owner) {
    owner.viewModel.events.observe(
        owner.viewLifecycleOwner,
        ObserverAdapter { viewEvent ->
            when (viewEvent) {
                is DisplayVariationSelectionSheet -> {
                    openProduct(owner.navigator(), viewEvent.productId)
                }

                is AddToBasketResult -> {
                    owner.onDismiss?.invoke()
                }
            }
        }
    )
    onDispose {
        owner.viewModel.events.removeObservers(owner.viewLifecycleOwner)
    }
    }
}
