/*
 * Defaults the checkout type to Liquid when missing; an explicit null stays null.
 */
package com.dorravex.model.config

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class CheckoutConfig(
    @SerialName("shopifyCheckoutType") val shopifyCheckoutType: CheckoutType? = CheckoutType.Liquid,
)
