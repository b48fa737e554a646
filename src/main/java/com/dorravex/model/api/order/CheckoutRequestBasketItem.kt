/*
 * Describes one basket line sent in a checkout request, serialized with kotlinx.serialization
 * under fixed JSON keys.
 */
package com.dorravex.model.api.order

import com.dorravex.model.api.BundleProductCheckoutItem
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * The bundleProduct property uses the key bundleProducts. note and bundleProducts default to null,
 * but sellingPlanId has no default, so callers must pass it even when it is null.
 */
@Serializable
data class CheckoutRequestBasketItem(
    @SerialName("quantity")
    val quantity: Int,
    @SerialName("variationId")
    val variationId: String,
    @SerialName("price")
    val price: Double,
    @SerialName("title")
    val title: String,
    @SerialName("productId")
    val productId: String,
    @SerialName("sellingPlanId")
    val sellingPlanId: String?,
    @SerialName("note")
    val note: String? = null,
    @SerialName("bundleProducts")
    val bundleProduct: List<BundleProductCheckoutItem>? = null,
)
