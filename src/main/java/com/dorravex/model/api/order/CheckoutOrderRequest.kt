/*
 * Holds the checkout order payload serialized to JSON: basket items, customer, shipping rate,
 * tokens, total and an optional discount code.
 */
package com.dorravex.model.api.order

import com.dorravex.model.api.ShippingRate
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Defaults let decoding accept missing keys as an empty basket or nulls, and shippingRate reads
 * and writes the hyphenated key shipping-rate.
 */
@Serializable
data class CheckoutOrderRequest(
    @SerialName("basket")
    val basket: List<CheckoutRequestBasketItem> = emptyList(),
    @SerialName("customer")
    val customer: CheckoutRequestCustomer? = null,
    @SerialName("shipping-rate")
    val shippingRate: ShippingRate? = null,
    @SerialName("token")
    val token: String? = null,
    @SerialName("total")
    val total: Double? = null,
    @SerialName("fcmToken")
    val fcmToken: String? = null,
    @SerialName("discountCode")
    val discountCode: String? = null
)
