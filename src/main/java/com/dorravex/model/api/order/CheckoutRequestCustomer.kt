package com.dorravex.model.api.order

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * The customer sent with a cart or checkout request (key "customer" of [CheckoutOrderRequest]); the
 * store files the checkout under this email, or under the access token's customer when it is null.
 */
@Serializable
data class CheckoutRequestCustomer(
    @SerialName("email")
    val email: String? = null,
)
