package com.dorravex.model.theme.basket

import kotlinx.serialization.Serializable

/**
 * The basket's in-app payment settings (basket2.BasketFragment reads [isInAppCheckoutEnabled] before
 * starting the payment screen); off when the config has none.
 */
@Serializable
data class PaymentSettings(
    val isInAppCheckoutEnabled: Boolean = false,
)
