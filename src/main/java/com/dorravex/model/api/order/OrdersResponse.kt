/*
 * Decodes one page of orders; a missing orders list becomes empty and a missing success becomes
 * false.
 */
package com.dorravex.model.api.order

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class OrdersResponse(
    @SerialName("orders") val orders: List<Order>? = listOf(),
    @SerialName("cursor") val cursor: String?,
    @SerialName("success") val success: Boolean = false,
)
