package app.storefront.ui

import androidx.compose.foundation.layout.BoxScope
import androidx.compose.runtime.Composer
import androidx.compose.runtime.State
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import app.ui.compose.ComposerEmpty
import app.prefs.VennConfig
import app.repository.CardPlacement
import basket.BasketRepository
import com.dorravex.model.api.product.Product
import com.dorravex.model.shared.ImageConfig
import com.dorravex.model.shared.ImagePreferenceContext
import kotlinx.coroutines.flow.StateFlow

/**
 * The helpers that the composables written against the composer call by one name: the changed
 * flags of a restarted group, the node setter and a box child's alignment from its theme name;
 * and the basket line change that the basket, wishlist and bookmark screens share.
 */
object ComposeUtils {

    /**
     * The product card of the storefront cell style (ui.style.ProductCellContent2). Guess: the style's
     * own design is not in the tree, so it is the product cell by orientation (b_2.a) with the
     * callbacks it is given.
     */
    @androidx.compose.runtime.Composable
    @JvmStatic
    fun StorefrontProductCard(modifier: androidx.compose.ui.Modifier, product: com.dorravex.model.shared.product.ProductState, orientation: com.dorravex.model.theme.product.ProductCardOrientation, options: com.dorravex.model.theme.product.ProductCellOptions, cellTheme: com.dorravex.model.theme.plp.ProductCellTheme?, isDropStore: Boolean, screenOrigin: app.repository.CardPlacement, onQuantityUpdated: (com.dorravex.model.shared.product.ProductState, Int) -> Unit, onWishlistClicked: (com.dorravex.model.shared.product.ProductState) -> Unit, onReminderClicked: (com.dorravex.model.shared.product.ProductState) -> Unit, onBasketItemClicked: (com.dorravex.model.shared.product.ProductState) -> Unit) = android.support.v4.media.session.b_2.a(modifier, product, orientation, options, cellTheme, screenOrigin, false, onQuantityUpdated, onWishlistClicked, onWishlistClicked, onBasketItemClicked)
    /** The changed flags of a group run again from its restart scope. */
    fun updateChangedFlags(flags: Int): Int = ComposerEmpty.updateChangedFlags(flags)

    /** The latest value of [flow] as composition state (collectAsState), read by the screen's body. */
    @Suppress("UNCHECKED_CAST")
    fun <T> collectAsState(flow: StateFlow<T>, composer: Composer): State<T> = p0.d_2.y(flow, composer) as State<T>

    /** Sets [value] on the current node through [setter] when the node is new or [value] changed. */
    fun <T, V> update(value: V, setter: T.(V) -> Unit, composer: Composer) {
        ComposerEmpty.set(value, setter, composer)
    }

    /**
     * Aligns a child of [scope] by the theme's alignment [name] ("topStart" ... "bottomEnd",
     * as Compose names them); a missing or unknown name places it top start.
     */
    fun alignmentFromName(scope: BoxScope, name: String?): Modifier {
        val alignment = when (name) {
            "topCenter" -> Alignment.TopCenter
            "topEnd" -> Alignment.TopEnd
            "centerStart" -> Alignment.CenterStart
            "center" -> Alignment.Center
            "centerEnd" -> Alignment.CenterEnd
            "bottomStart" -> Alignment.BottomStart
            "bottomCenter" -> Alignment.BottomCenter
            "bottomEnd" -> Alignment.BottomEnd
            else -> Alignment.TopStart
        }
        return with(scope) { Modifier.align(alignment) }
    }

    /**
     * Sets the basket line of the variation to [quantity]; the default 0 takes it out of the
     * basket (a line the store refused, a line moved to the wishlist).
     */
    fun updateBasketItem(
        basketRepository: BasketRepository,
        productId: String,
        variationId: String,
        quantity: Int = 0,
        note: String? = null,
        sellingPlanId: String? = null,
    ) = basketRepository.updateBasketItem(productId, variationId, quantity, note, sellingPlanId)

    /**
     * The product's images for a card placement. The preferred alt text is the placement's entry
     * of the config's image alt-text preferences, else the context's; with none, all images in
     * their order. With [onlyMatching] only the images whose alt text contains it are kept (none
     * may be left); otherwise they come first and the rest follow.
     */
    fun filterImagesByAltText(
        product: Product,
        imagePreferenceContext: ImagePreferenceContext,
        placement: CardPlacement,
        vennConfig: VennConfig,
        onlyMatching: Boolean,
    ): List<ImageConfig> {
        val prefs = vennConfig.infoConfig.imageAltTagPreferences
        val altText = when (placement) {
            CardPlacement.PDP -> prefs?.pdp
            CardPlacement.PLP, CardPlacement.SMART_SEARCH -> prefs?.plp
            CardPlacement.CART -> prefs?.cart
            CardPlacement.ORDER_HISTORY -> prefs?.orders
            CardPlacement.WISHLIST -> prefs?.wishlist
        } ?: imagePreferenceContext.altTextOfPreferredImages
        if (altText.isNullOrEmpty()) return product.images
        val (matching, rest) = product.images.partition { it.altText?.contains(altText) == true }
        return if (onlyMatching) matching else matching + rest
    }
}
