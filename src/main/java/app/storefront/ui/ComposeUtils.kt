package app.storefront.ui

import androidx.compose.foundation.layout.BoxScope
import androidx.compose.runtime.Composer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import app.prefs.VennConfig
import app.repository.CardPlacement
import app.ui.compose.ComposerEmpty
import basket.BasketRepository
import com.dorravex.model.api.product.Product
import com.dorravex.model.shared.ImageConfig
import com.dorravex.model.shared.ImagePreferenceContext

/**
 * The helpers that the composables written against the composer call by one name: the changed
 * flags of a restarted group, the node setter and a box child's alignment from its theme name;
 * the basket line change that the basket, wishlist and bookmark screens share; and the images of a
 * product that a placement shows.
 */
object ComposeUtils {
    /** The changed flags of a group run again from its restart scope. */
    fun updateChangedFlags(flags: Int): Int = ComposerEmpty.updateChangedFlags(flags)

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
     * The product's images that the [placement] shows: those whose alt text holds the config's
     * alt text for the placement (or, with none, the screen's preferred alt text); with neither,
     * those whose comma-separated alt text names the preferred collection handle. With no
     * preference every image is shown; a preference that no image matches gives every image when
     * [fallBackToAll], else none.
     */
    fun filterImagesByAltText(
        product: Product,
        imagePreferenceContext: ImagePreferenceContext,
        placement: CardPlacement,
        vennConfig: VennConfig,
        fallBackToAll: Boolean,
    ): List<ImageConfig> {
        val preferences = vennConfig.infoConfig.imageAltTagPreferences
        val altText = when (placement) {
            CardPlacement.PDP -> preferences?.pdp
            CardPlacement.PLP -> preferences?.plp
            CardPlacement.CART -> preferences?.cart
            CardPlacement.ORDER_HISTORY -> preferences?.orders
            CardPlacement.WISHLIST -> preferences?.wishlist
        } ?: imagePreferenceContext.altTextOfPreferredImages
        val collectionHandle = imagePreferenceContext.altTextCollectionHandlePreferredImage
        val matching = when {
            !altText.isNullOrEmpty() -> product.images.filter { it.altText?.contains(altText) == true }
            !collectionHandle.isNullOrEmpty() ->
                product.images.filter { image -> image.altText?.split(",")?.any { it.trim() == collectionHandle } == true }
            else -> return product.images
        }
        return if (matching.isEmpty() && fallBackToAll) product.images else matching
    }
}
