/*
 * Draws the product strip shown inside a story: a 200dp loading box when the list is empty,
 * otherwise a 350dp horizontal row of vertical product cards. Both branches pause the story while
 * a finger is down and resume it on release, writing to the shared storyPaused state. previousList
 * comes from StoryProductsSection, which assigns it after each composition.
 */
package app.occasions

import androidx.compose.foundation.background
import androidx.compose.foundation.gestures.Orientation
import androidx.compose.foundation.gestures.detectTapGestures
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.input.pointer.pointerInput
import androidx.compose.ui.unit.dp
import ui.compose.helpers.ComposeUiHelper.Companion.LoadingIndicator
import app.config2.InfoConfigRepository
import app.home.ShopActionHandler
import app.navigation.Router
import app.theming.backgroundWithShape
import app.productlist.ProductList
import app.ui.callbacks.ActionHandler2
import app.wishlist.WishlistState
import com.dorravex.model.config.ScreenConfigurations
import com.dorravex.model.shared.product.ProductState
import com.dorravex.model.theme.VennStyles
import com.dorravex.model.theme.product.ProductCardOrientation
import com.dorravex.model.theme.story.StoryTheme

@Composable
internal fun StoryProductsContent(
    products: List<ProductState>,
    theme: StoryTheme,
    storyPaused: MutableState<Boolean>,
    modifier: Modifier,
    stylesProvider: InfoConfigRepository,
    router: Router,
    productActions: ActionHandler2,
    shopCallback: ShopActionHandler,
    wishlistState: WishlistState,
    onLoadMore: () -> Unit,
    onRetry: () -> Unit,
    onClose: () -> Unit,
    previousList: MutableState<List<ProductState>?>,
) {
    // The caller's modifier is applied only to the product list; the loading box builds its own
    // modifier from scratch.
    when {
        products.isEmpty() -> {
            // The Unit key keeps this press handler alive across recompositions, so it keeps using
            // the state objects it captured first. Pausing waits until previousList has been
            // assigned once, yet release always sets storyPaused to false, even if it was never
            // set true.
            Box(
                modifier = Modifier
                    .height(200.dp)
                    .fillMaxWidth()
                    .backgroundWithShape(theme.backgroundColor, RectangleShape)
                    .pointerInput(Unit) {
                        // Keeps the story paused while the loading area is pressed
                        detectTapGestures(onPress = {
                            if (previousList.value != null) storyPaused.value = true
                            tryAwaitRelease()
                            storyPaused.value = false
                        })
                    },
            ) {
                // The spinner colour comes from the app theme, not from the story theme that
                // paints the box.
                LoadingIndicator(
                    modifier = Modifier.align(Alignment.Center),
                    color = stylesProvider.getTheme().loadingIndicatorColor.color,
                )
            }
        }

        else -> {
            // Background is applied before padding, so it also fills the 8dp vertical padding.
            // Each card is fixed at 180dp wide, and a tap opens the product through the router.
            // Styles are looked up for the product grid cell configuration.
            ProductList(
                false,
                modifier
                    .fillMaxWidth()
                    .height(350.dp)
                    .backgroundWithShape(theme.backgroundColor, RectangleShape)
                    .padding(vertical = 8.dp)
                    .pointerInput(Unit) {
                        // Keeps the story paused while the products are pressed
                        detectTapGestures(onPress = {
                            storyPaused.value = true
                            tryAwaitRelease()
                            storyPaused.value = false
                        })
                    },
                title = null,
                products = products,
                productActions = productActions,
                cardOrientation = ProductCardOrientation.VERTICAL,
                orientation = Orientation.Horizontal,
                styles = VennStyles.getStyle(
                    stylesProvider.getInfoConfig(),
                    ScreenConfigurations.ProductGridCell,
                ),
                shopCallback = shopCallback,
                itemModifier = Modifier.width(180.dp),
                onProductClick = router::goToProduct,
                wishlistState = wishlistState,
                onLoadMore = onLoadMore,
                onRetry = onRetry,
                onClose = onClose,
                content = StoryProductsDefaults.productListContent,
            )
        }
    }
}
