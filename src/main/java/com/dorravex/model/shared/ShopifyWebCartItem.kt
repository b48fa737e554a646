/*
 * Cart item serialized as JSON keys id, quantity and properties; the last two accept null.
 */
package com.dorravex.model.shared

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class ShopifyWebCartItem(
    @SerialName("id")
    val id: Long,
    @SerialName("quantity")
    val quantity: Int?,
    @SerialName("properties")
    val properties: Map<String, String>?,
)
