/*
 * Serializable holder of four optional prices, each read from its own JSON key; any key missing
 * from the input decodes to null.
 */
package com.dorravex.model.api.product

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class PriceAdjustment(
    @SerialName("price")
    val price: Price? = null,
    @SerialName("compareAtPrice")
    val compareAtPrice: Price? = null,
    @SerialName("perDeliveryPrice")
    val perDeliveryPrice: Price? = null,
    @SerialName("unitPrice")
    val unitPrice: Price? = null
)
