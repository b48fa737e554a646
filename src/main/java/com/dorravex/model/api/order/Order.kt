/*
 * Describes an order as decoded from serialized data, with a default for every property, and
 * reduces its status to a two-value label.
 */
package com.dorravex.model.api.order

import com.dorravex.model.api.product.Price
import com.dorravex.model.api.product.Product
import com.dorravex.model.theme.account.Address
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Every property has a default, so a payload that omits a key still decodes. Missing text becomes
 * an empty string, missing prices and links become null, and missing lists become empty.
 */
@Serializable
data class Order(
    @SerialName("createdAt") val createdAt: String = "",
    @SerialName("status") val status: OrdersStatus = OrdersStatus.Processing,
    @SerialName("webUrl") val webUrl: String = "",
    @SerialName("total") val total: String = "",
    @SerialName("products") val products: List<Product> = emptyList(),
    @SerialName("purchasedProducts") val purchasedProducts: List<Product> = emptyList(),
    @SerialName("shippingAddress") val shippingAddress: Address = Address(),
    @SerialName("orderNumber") val orderNumber: String = "",
    @SerialName("orderLineItems") val orderLineItems: List<LineItemInfo>? = emptyList(),
    @SerialName("totalPrice") val totalPrice: Price? = null,
    @SerialName("subtotalPrice") val subtotalPrice: Price? = null,
    @SerialName("discountCost") val discountCost: Price? = null,
    @SerialName("shippingCost") val shippingCost: Price? = null,
    @SerialName("returnLink") val returnLink: String? = null,
    @SerialName("id") val id: String = "",
    @SerialName("tax") val tax: Price? = null,
    @SerialName("financialStatus") val financialStatus: String? = null
) {
    /**
     * Maps the status to one of two labels; for example, Refunded gives "Completed", while the
     * default Processing gives "Processing".
     */
    fun toOrderStatus(): String {
        return when (status) {
            // Cancelled and Refunded are grouped with Fulfilled, Delivered and Shipped. Any status
            // not listed here falls into "Processing".
            OrdersStatus.Cancelled, OrdersStatus.Refunded, OrdersStatus.Fulfilled, OrdersStatus.Delivered, OrdersStatus.Shipped -> "Completed"
            else -> "Processing"
        }
    }
}
