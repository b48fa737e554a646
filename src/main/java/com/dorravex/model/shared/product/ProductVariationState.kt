/*
 * Holds one purchasable variation of a product as an immutable value: stock and pre-order state,
 * option choices, selling plans, prices and metafields. Two lookups read from it: a metafield
 * value by key, and the SKU with blank values treated as absent.
 */
package com.dorravex.model.shared.product

import com.dorravex.model.api.product.InternationalPricing
import com.dorravex.model.api.product.MetaFieldConfig
import com.dorravex.model.api.product.OptionValueConfig
import com.dorravex.model.api.product.Price
import com.dorravex.model.api.product.SellingPlan

data class ProductVariationState(
    val id: String,
    val name: String,
    val isInStock: Boolean,
    val maxQuantity: Int,
    val isPreOrder: Boolean,
    val preOrderDate: String?,
    val options: List<ProductVariationOptionState>,
    val option1: OptionValueConfig? = null,
    val option2: OptionValueConfig? = null,
    val option3: OptionValueConfig? = null,
    val sellingPlans: List<SellingPlan> = emptyList(),
    val selectedSellingPlan: SellingPlan? = null,
    val selectedQuantity: Int? = null,
    val price: Double,
    val isOnSale: Boolean,
    val metaFields: List<MetaFieldConfig>? = null,
    val originalPrice: Double,
    val prices: List<Price> = emptyList(),
    val originalPrices: List<Price> = emptyList(),
    val internationalPricing: List<InternationalPricing>,
    val sku: String?
) {

    /**
     * Retrieves the value of a metafield by its key.
     */
    fun getMetafieldValue(key: String): String? {
        // Takes the first metafield whose key matches, so duplicate keys resolve to the earliest
        // entry; a null list, an empty list or no match all give null.
        return metaFields
            ?.firstOrNull { it.key == key }
            ?.value
    }

    fun getSkuValue(): String? {
        // Null, empty and whitespace-only SKUs all come back as null, e.g. "  " gives null while
        // "AB1" is returned unchanged.
        return if (sku.isNullOrBlank()) null else sku
    }
}
