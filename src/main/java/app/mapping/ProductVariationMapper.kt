package app.mapping

import com.dorravex.model.api.product.ProductVariationConfig
import com.dorravex.model.shared.product.ProductVariationOptionState
import com.dorravex.model.shared.product.ProductVariationState

/**
 * Turns a variation as the backend sends it ([ProductVariationConfig]) into the
 * [ProductVariationState] that the product screens and the price lookups read.
 */
object ProductVariationMapper {

    fun toProductVariationState(config: ProductVariationConfig): ProductVariationState {
        // The set options of the variation, in the order option1..option3.
        val options = listOfNotNull(config.option1, config.option2, config.option3)
            .map { ProductVariationOptionState(it.name, it.value) }
        return ProductVariationState(
            id = config.variationId,
            name = config.variationName,
            isInStock = config.quantity > 0,
            maxQuantity = config.quantity,
            isPreOrder = config.isPreOrder,
            preOrderDate = config.preOrderDate,
            options = options,
            option1 = config.option1,
            option2 = config.option2,
            option3 = config.option3,
            sellingPlans = config.sellingPlans,
            price = config.price,
            isOnSale = config.isOnSale,
            metaFields = config.metaFields,
            // Without a compare-at price the variation's own price is its original price.
            originalPrice = config.originalPrice ?: config.price,
            prices = config.prices,
            originalPrices = config.originalPrices,
            internationalPricing = config.internationalPricing,
            sku = config.sku
        )
    }
}
