/*
 * Turns the basket's product and item pairs, the upsell candidates and the wishlist into one
 * BasketViewState. Each basket line becomes a product state from the shared product mapper. Its
 * price text is then rewritten from the line's own variation, with wholesale pricing applied by
 * basketVariation for tagged customers. Upsell products already in the basket are dropped and the
 * total is summed over every line. The basket message and checkbox flag come from the info and
 * theme config. The mapper keeps no state of its own and reads its dependencies through the view
 * model on each access.
 */
package app.basket2

import app.category.ProductStateFactory
import app.config2.InfoConfigRepository
import app.repository.CardPlacement
import app.storefront.ui.DiscountCalculator
import com.dorravex.model.api.BasketItem
import com.dorravex.model.api.WishlistItem
import com.dorravex.model.api.product.Product
import com.dorravex.model.api.product.ProductVariationConfig
import com.dorravex.model.config.ScreenConfigurations
import com.dorravex.model.shared.product.PriceState
import com.dorravex.model.shared.product.ProductDiscountState
import com.dorravex.model.shared.product.ProductQuantityState
import com.dorravex.model.theme.VennStyles
import java.math.BigDecimal

class BasketStateMapper(
    private val viewModel: BasketViewModel,
) {
    /**
     * A getter, so basketDependencies is read from the view model on every use rather than
     * captured once.
     */
    private val deps get() = viewModel.basketDependencies

    /**
     * Builds the whole view state in one pass; the result always starts with loading off, checkout
     * IDLE and the discount code at DEFAULT.
     */
    fun invoke(
        basketProducts: List<Pair<Product, BasketItem>>,
        upsellProducts: List<Product>,
        wishlistItems: List<WishlistItem>,
    ): BasketViewState {
        val giftProductId = (viewModel.vennConfig as InfoConfigRepository).infoConfig.giftProduct?.productId
        val configRepository = deps.vennConfig as InfoConfigRepository
        val priceResolver = deps.currencyHandler
        val basketProductStates =
            basketProducts.mapNotNull { (product, basketItem) ->
                if (basketItem.quantity <= 0) return@mapNotNull null
                // Wishlist matching is by product id only, so a wishlisted product marks the line
                // whatever its variation.
                val isWishlisted = wishlistItems.any { it.productId == product.id }
                val variations = product.variations
                // The gift product always shows an empty variation name; other lines take the name
                // of the matching variation, and the trailing elvis turns a missing one into an
                // empty string too.
                val variationName =
                    if (product.id == giftProductId) {
                        ""
                    } else {
                        variations
                            .find {
                                it.variationId == basketItem.variationId
                            }?.variationName
                    } ?: ""
                val initialQuantity =
                    ProductQuantityState.Known(
                        quantity = basketItem.quantity,
                        variationId = basketItem.variationId,
                        variationName = variationName,
                        note = basketItem.note,
                        sellingPlanId = basketItem.sellingPlanId,
                    )
                // The base state carries the line's quantity, variation, note and selling plan,
                // tagged with the CART placement and the line's bundle products.
                val base =
                    deps.productMapper.createProductState(
                        product = product,
                        isWishlisted = isWishlisted,
                        basketQuantity = initialQuantity,
                        screenOrigin = CardPlacement.CART,
                        bundleProducts = basketItem.bundleProduct,
                    )
                // A basket item whose variation is no longer on the product keeps the base
                // product state.
                val itemVariation = basketVariation(product, basketItem, configRepository) ?: return@mapNotNull base
                // Unlike the base state, this price comes from the variation after any wholesale
                // adjustment.
                val currentPrice = priceResolver.getVariationDisplayPrice(product, itemVariation)
                val priceString = deps.localFormat.formatPrice(currentPrice, null)
                // A discount shows only when the price is strictly below the compare-at price, and
                // a null originalPrice counts as 0.0, so such variations never show one; for
                // example 8.0 against 10.0 gives Discounted, while 10.0 against 10.0 gives None.
                val originalPriceString =
                    if (itemVariation.price < (itemVariation.originalPrice ?: 0.0)) {
                        val originalPrice = deps.localFormat.formatPrice(priceResolver.getVariationPriceBigDecimal(product, itemVariation), null)
                        val discountText =
                            DiscountCalculator.calculateDiscountPercentage(
                                priceResolver.getVariationDisplayPrice(product, itemVariation),
                                priceResolver.getVariationPriceBigDecimal(product, itemVariation),
                            )
                        ProductDiscountState.Discounted(originalPrice, discountText)
                    } else {
                        ProductDiscountState.None
                    }
                // Only the current price is replaced; every other field keeps what the product
                // mapper built.
                base.copy(currentPrice = PriceState.OriginalPrice(priceString, originalPriceString))
            }
        // Ids come from all basket items, zero-quantity lines included, so those products are also
        // kept out of the upsells.
        val basketProductIds = basketProducts.map { it.second.productId }
        val filteredUpsellProducts = upsellProducts.filter { product -> product.id !in basketProductIds }
        val upsellProductStates =
            filteredUpsellProducts.map { product ->
                val isWishlisted = wishlistItems.any { it.productId == product.id }
                // Upsell cards have no basket line, so their quantity is marked Unknown rather
                // than zero.
                deps.productMapper.createProductState(
                    product = product,
                    isWishlisted = isWishlisted,
                    basketQuantity = ProductQuantityState.Unknown,
                )
            }
        // Example: 12.50 × 2 plus 5.00 × 1 gives 30.00. The lines' variations, wholesale prices
        // included, are priced; a missing variation passes null instead of throwing.
        val basketTotal =
            basketProducts.fold(BigDecimal.valueOf(0)) { acc, (product, basketItem) ->
                val variation = basketVariation(product, basketItem, configRepository)
                val price = priceResolver.getVariationDisplayPrice(product, variation)
                // BigDecimal(Int) is exact, so the multiplication adds no rounding beyond what the
                // price itself carries.
                acc.add(price.multiply(BigDecimal(basketItem.quantity)))
            }
        // The single configured basket message, or an empty list when none is set.
        val basketMessages = configRepository.infoConfig.basketMessage?.let { listOf(it) } ?: emptyList()
        // true when the basket footer defines no checkbox theme
        val basketUseCheckboxTheme =
            (
                VennStyles.getTheme(
                    screen = configRepository.themeConfig().basketTheme,
                    infoConfig = configRepository.infoConfig,
                    configuration = ScreenConfigurations.BasketListCell,
                ).theme
            )?.footer?.checkboxTheme == null
        return BasketViewState(
            isLoading = false,
            basketTotal = basketTotal,
            basketItems = basketProductStates,
            upsellProducts = upsellProductStates,
            paymentState = CheckoutStatus.IDLE,
            discountCodeState = AppComponentImpl.DEFAULT,
            messages = basketMessages,
            checkboxState = basketUseCheckboxTheme,
        )
    }

    /**
     * The product's variation of [basketItem], null when the product no longer has it. Customers
     * carrying the wholesale tag get the wholesale price of the variation.
     */
    private fun basketVariation(product: Product, basketItem: BasketItem, configRepository: InfoConfigRepository): ProductVariationConfig? {
        // The first variation with a matching id wins; without one, the caller keeps the base
        // state or prices the line with a null variation.
        var itemVariation = product.variations.firstOrNull { v -> v.variationId == basketItem.variationId } ?: return null
        val wholesaleTag = configRepository.infoConfig.wholesaleTag
        // The wholesale price applies only when a tag is configured and the stored customer
        // carries it; a missing customer or tag list counts as not tagged.
        if (wholesaleTag != null && deps.vennSharedPreferences.getCustomer()?.tags?.contains(wholesaleTag) == true) {
            // Each wholesale field overrides the variation only when present, so an entry with
            // only a price keeps the variation's compare-at price; a variation without a wholesale
            // entry is returned unchanged.
            product.wholesalePricing.firstOrNull { it.variationId == itemVariation.variationId }?.let { wholesale ->
                itemVariation =
                    itemVariation.copy(
                        price = wholesale.price?.amount ?: itemVariation.price,
                        originalPrice = wholesale.compareAtPrice?.amount ?: itemVariation.originalPrice,
                    )
            }
        }
        return itemVariation
    }
}
