/*
 * Adds the page's current product to the basket from the user's input, toggles it in the wishlist
 * when that screen uses the Einstein style, and emits a BasketUpdated event with the returned
 * item.
 */
package app.page

import com.dorravex.model.config.ScreenConfigurations
import com.dorravex.model.theme.VennStyles
import app.basket.events.BasketUpdated
import app.config2.InfoConfigRepository

class PublishAddToCartState(
    private val viewModel: PageViewModel,
    private val quantity: Int?,
    private val variationId: String?,
    private val tags: List<String>,
) {
    suspend fun run() {
        val data = viewModel.pageContentView.value.displayData
        val userInputData = viewModel.pageContentView.value.userInputData
        // Without a product state nothing is added and no event is emitted.
        if (data.productState != null) {
            val stickyCta =
                (viewModel.vennConfig as InfoConfigRepository).getTheme2().productPageTheme?.stickyCta
            val ssQuantityPicker = stickyCta?.quantityPicker
            // With a sticky quantity picker the CTA quantity wins over the selected variation
            val finalQuantity =
                if (ssQuantityPicker != null) userInputData.ctaQuantity
                else userInputData.selectedVariation?.selectedQuantity ?: quantity ?: 1
            // A constructor variation id takes precedence over the selected variation's id; with
            // neither, an empty id is sent.
            val finalVariationId =
                variationId ?: userInputData.selectedVariation?.id.orEmpty()
            val basketItem = viewModel.basketRepository.addToBasket(
                product = data.productState?.product!!,
                variationId = finalVariationId,
                quantity = finalQuantity,
                note = data.productState?.note,
                sellingPlanId = userInputData.selectedVariation?.selectedSellingPlan?.id,
            )
            val wl = viewModel.wishlistRepository
            // Uses the same variation id that was added to the basket.
            if (viewModel.vennConfig.getInfoConfig().screenConfigurations[ScreenConfigurations.Wishlist] == VennStyles.Einstein)
                data.productState?.id?.let { wl.toggleItem(it, finalVariationId) }
            viewModel.eventsView.emit(BasketUpdated(basketItem))
        }
    }
}
