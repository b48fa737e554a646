/*
 * Wraps the story product strip in an animated show and hide and records the last product list it
 * was given. The strip is visible only while the list is non-empty, so the content's loading
 * branch appears only while the strip animates out.
 */
package app.occasions

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import app.config2.InfoConfigRepository
import app.dispatch2.ProductActionAdapter
import app.home.ShopActionHandler
import app.navigation.Router
import app.ui.callbacks.ActionHandler2
import app.wishlist.WishlistState
import com.dorravex.model.shared.ImageConfig
import com.dorravex.model.shared.product.ProductState
import com.dorravex.model.theme.story.StoryTheme

@Composable
fun StoryProductsSection(
    modifier: Modifier,
    products: List<ProductState>,
    stylesProvider: InfoConfigRepository,
    productActions: ActionHandler2,
    imageConfig: ImageConfig,
    shopCallback: ShopActionHandler,
    theme: StoryTheme,
    storyPaused: MutableState<Boolean>,
    productState: ProductState,
    productActionAdapter: ProductActionAdapter,
    router: Router,
    wishlistState: WishlistState,
    onLoadMore: () -> Unit,
    onRetry: () -> Unit,
    onClose: () -> Unit,
) {
    // remember keeps this holder across recompositions; it starts null and stays null until the
    // effect below first runs.
    val previousList = remember { mutableStateOf<List<ProductState>?>(null) }
    val shouldAnimate = products.isNotEmpty()

    AnimatedVisibility(
        visible = shouldAnimate,
    ) {
        StoryProductsContent(
            products = products,
            theme = theme,
            storyPaused = storyPaused,
            modifier = modifier,
            stylesProvider = stylesProvider,
            router = router,
            productActions = productActions,
            shopCallback = shopCallback,
            wishlistState = wishlistState,
            onLoadMore = onLoadMore,
            onRetry = onRetry,
            onClose = onClose,
            previousList = previousList,
        )
    }

    // Runs after composition and again whenever products changes by equality, so previousList
    // trails the rendered list and becomes non-null, possibly empty, after the first run.
    LaunchedEffect(products) {
        previousList.value = products
    }
}
