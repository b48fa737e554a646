package com.dorravex.model.api.product

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * An amount in one currency. A missing amount decodes as 0.0 and a missing currency as "".
 */
@Serializable
data class Price(
    @SerialName("amount")
    val amount: Double = 0.0,
    @SerialName("currencyCode")
    val currencyCode: String = "",
)
