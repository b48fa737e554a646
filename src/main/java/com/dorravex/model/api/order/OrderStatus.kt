/*
 * Serializable pair of an order id and its status text, both plain strings with defaults for
 * absent keys.
 */
package com.dorravex.model.api.order

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class OrderStatus(
    @SerialName("orderId")
    val orderId: String = "",
    @SerialName("status")
    val status: String = "",
)
