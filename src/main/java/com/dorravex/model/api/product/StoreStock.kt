/*
 * Pairs a variation id with its stock quantity; absent keys decode to null.
 */
package com.dorravex.model.api.product

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class StoreStock(
    @SerialName("variationId")
    val variationId: String? = null,
    @SerialName("quantity")
    val quantity: Int? = null,
)
