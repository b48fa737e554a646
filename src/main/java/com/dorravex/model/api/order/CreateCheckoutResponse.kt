/*
 * Carries the optional created Checkout and any user errors.
 */
package com.dorravex.model.api.order

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Absent fields decode as null and an empty list.
 */
@Serializable
data class CreateCheckoutResponse(
    @SerialName("success")
    val success: Checkout? = null,
    @SerialName("userErrors")
    val userErrors: List<CheckoutUserError> = emptyList(),
)
