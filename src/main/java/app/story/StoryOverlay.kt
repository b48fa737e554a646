package app.story

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.lazy.items
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.analytics.AnalyticsRepository
import app.image2.toProductGridStyles
import app.navigation.Router
import app.prefs.VennConfig
import app.product.card.renderProductCell
import app.product3.StoryCollectionMetaReader
import app.repository.CardPlacement
import app.ui9.AppFontProvider
import com.dorravex.model.shared.ImageConfig
import com.dorravex.model.shared.product.ProductState
import com.dorravex.model.theme.story.StoryTheme
import p0.Y_2

/**
 * The story screen's overlay of the shown look (OccasionsFragment's StoryLooksLambda). The first
 * commit's fuller form, ScreenSupportUnused.storyProductsOverlay (a collection link button above the
 * products, animated in and out), calls names that exist nowhere; read plainly here: while the story
 * is paused ([visibility]), the look's recommended [products] as a row of the product list's
 * vertical cards (guess).
 */
object StoryOverlay {
    /**
     * With the composer passed by hand. Each card's wishlist, basket and notify-me actions go to
     * [onAddToWishlistClicked], [onAddToBasketClicked] and [onSubscribeToRestockNotification]; the
     * vertical card has no quantity picker, so [onQuantityUpdated] is not called, nor are the
     * [image], [typefaces], [analytics], [theme], [parentProductState], [storyViewModel] and
     * [router] read (the link button they serve is not in the tree).
     */
    @JvmStatic
    @Suppress("UNUSED_PARAMETER")
    fun ProductOverlay(
        modifier: Modifier,
        products: List<ProductState>,
        vennConfig: VennConfig,
        typefaces: AppFontProvider,
        image: ImageConfig?,
        analytics: AnalyticsRepository,
        theme: StoryTheme,
        visibility: Y_2<Boolean>,
        parentProductState: ProductState,
        storyViewModel: StoryCollectionMetaReader,
        router: Router,
        onAddToWishlistClicked: (ProductState) -> Unit,
        onAddToBasketClicked: (ProductState) -> Unit,
        onSubscribeToRestockNotification: (ProductState) -> Unit,
        onQuantityUpdated: (ProductState, Int) -> Unit,
        composer: Composer,
        changed: Int,
        defaults: Int,
    ) {
        val overlay: @Composable () -> Unit = {
            if (visibility.value) {
                val styles = vennConfig.toProductGridStyles()
                val options = vennConfig.getInfoConfig().productCellOptionsConfiguration.plp
                val cellTheme = vennConfig.getInfoConfig().theme.productCellGridTheme[styles]
                LazyRow(
                    modifier = modifier,
                    contentPadding = PaddingValues(horizontal = 8.dp),
                    horizontalArrangement = Arrangement.spacedBy(8.dp),
                ) {
                    items(products) { product ->
                        renderProductCell(
                            Modifier.width(180.dp), product, options, cellTheme, CardPlacement.PDP,
                            onAddToWishlistClicked, onAddToBasketClicked, onSubscribeToRestockNotification,
                        )
                    }
                }
            }
        }
        (overlay as (Composer, Int) -> Unit).invoke(composer, 0)
    }
}
