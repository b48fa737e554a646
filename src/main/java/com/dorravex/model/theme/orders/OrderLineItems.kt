/*
 * Serializable grouping of optional line-item detail, one field per order state, each read from
 * the same-named JSON key and left null when that key is absent.
 */
package com.dorravex.model.theme.orders

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class OrderLineItems(
    @SerialName("cancelled") val cancelled: OrderLineItemsDetail? = null,
    @SerialName("delivered") val delivered: OrderLineItemsDetail? = null,
    @SerialName("processing") val processing: OrderLineItemsDetail? = null,
    @SerialName("refunded") val refunded: OrderLineItemsDetail? = null,
    @SerialName("shipped") val shipped: OrderLineItemsDetail? = null
)
