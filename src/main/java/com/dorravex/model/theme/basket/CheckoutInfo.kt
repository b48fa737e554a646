/*
 * Holds a checkout title and message under same-named keys; both default to null, so either may be
 * absent.
 */
package com.dorravex.model.theme.basket

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class CheckoutInfo(
    @SerialName("message")
    val message: String? = null,
    @SerialName("title")
    val title: String? = null,
)
