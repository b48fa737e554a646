/*
 * A serializable cart whose item ids can be read as one comma-separated string.
 */
package com.dorravex.model.shared

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class ShopifyWebCart(
    @SerialName("items")
    val items: List<ShopifyWebCartItem>?
) {
    /**
     * Null items give null, and ids 5 and 7 give "5,7".
     */
    fun getAllProductId(): String? = items?.joinToString(",") { it.id.toString() }
}
