package com.dorravex.model.api

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * An item in the customer's basket, in the form sent to the backend at checkout.
 *
 * @property productId The product ID
 * @property variationId The variant ID
 * @property quantity The quantity to order
 * @property note Optional note attached to the item
 * @property upsell Whether this item was added via upsell
 * @property sellingPlanId Selling plan ID for subscription items (null for one-time purchase)
 * @property bundleProduct Products included when this item is a bundle
 */
@Serializable
data class BasketItem(
    @SerialName("productId")
    val productId: String = "",
    @SerialName("variationId")
    val variationId: String = "",
    @SerialName("quantity")
    val quantity: Int = 0,
    @SerialName("note")
    val note: String? = null,
    @SerialName("upsell")
    val upsell: Boolean = false,
    @SerialName("sellingPlanId")
    val sellingPlanId: String? = null,
    @SerialName("bundleProduct")
    val bundleProduct: List<BundleProductCheckoutItem>? = null,
)
