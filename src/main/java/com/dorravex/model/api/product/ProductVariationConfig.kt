/*
 * Holds one serializable product variation, with its price lists, up to three option values,
 * stock, pre-order and selling-plan data, and works out from its original price whether it is on
 * sale.
 */
package com.dorravex.model.api.product

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class ProductVariationConfig(
    val variationId: String = "",
    val variationName: String = "",
    val price: Double = 0.0,
    val prices: List<Price> = emptyList(),
    val originalPrice: Double? = null,
    val originalPrices: List<Price> = emptyList(),
    val option1: OptionValueConfig? = null,
    val option2: OptionValueConfig? = null,
    val option3: OptionValueConfig? = null,
    val imageId: String? = null,
    val quantity: Int = 0,
    @SerialName(value = "metafields") val metaFields: List<MetaFieldConfig> = emptyList(),
    val sellingPlans: List<SellingPlan> = emptyList(),
    val isPreOrder: Boolean = false,
    val preOrderDate: String? = null,
    val sku: String? = null,
    val internationalPricing: List<InternationalPricing> = emptyList()
) {
    /**
     * True only when originalPrice is set and above price: original 20.0 and price 15.0 give a 5.0
     * difference, so true, while a null or equal original price gives false.
     */
    val isOnSale: Boolean
        get() {
            originalPrice?.let {
                return (it - price) > 0.0
            }
            return false
        }
}
