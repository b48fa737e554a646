/*
 * Holds one user-facing checkout error decoded by kotlinx.serialization.
 */
package com.dorravex.model.api.order

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Only userErrorType is required; basket item ids that are absent decode as null.
 */
@Serializable
data class CheckoutUserError(
    @SerialName("userErrorType")
    val userErrorType: String,
    @SerialName("invalidBasketItemProductId")
    val invalidBasketItemProductId: String? = null,
    @SerialName("invalidBasketItemVariationId")
    val invalidBasketItemVariationId: String? = null,
)
