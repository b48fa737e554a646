/*
 * Describes one shipping option decoded from JSON, with its price and checkout amounts read as
 * BigDecimal through BigDecimalAdapter.
 */
package com.dorravex.model.api

import com.dorravex.model.shared.BigDecimalAdapter
import java.math.BigDecimal
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Every property has a default, so JSON missing any of these keys still decodes, and missing
 * amounts become zero.
 */
@Serializable
data class ShippingRate(
    @SerialName("id") val id: String = "",
    @SerialName("title") val title: String = "",
    @SerialName("price")
    @Serializable(with = BigDecimalAdapter::class) val price: BigDecimal = BigDecimal.ZERO,
    @SerialName("checkoutSubtotal")
    @Serializable(with = BigDecimalAdapter::class)
    val checkoutSubtotal: BigDecimal = BigDecimal.ZERO,
    @SerialName("checkoutTotal")
    @Serializable(with = BigDecimalAdapter::class)
    val checkoutTotal: BigDecimal = BigDecimal.ZERO
)
